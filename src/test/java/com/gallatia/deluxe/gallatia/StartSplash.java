package com.gallatia.deluxe.gallatia;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game, with Robolectric as its Android host, and saves what Splash shows to
 * target/splash.png. Run by name: mvn -B test -Dtest=StartSplash
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land")
public class StartSplash {
	@Test
	public void start() throws Exception {
		SplashView screen = Robolectric.setupActivity(Splash.class).menuView;
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/splash.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}

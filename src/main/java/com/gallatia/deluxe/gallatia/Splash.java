package com.gallatia.deluxe.gallatia;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.gallatia.deluxe.myview.GamePlayView;
import com.gallatia.deluxe.utils.ScreenUtil;
import com.gallatia.deluxe.wanguitl.GameDialog;

/**
 * The game's one activity. The screens are drawn in a 640 x 480 design area, scaled by
 * screenScale to fit the screen and centred across it.
 */
public class Splash extends Activity {
	public static int width, height;
	public static double screenScale;
	public SplashView menuView;
	public SoundManager soundManager;
	/** The dialog shown last; its views close it. */
	public GameDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenUtil.context = getApplicationContext();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		width = dm.widthPixels;
		height = dm.heightPixels;
		screenScale = Math.min(width / 640.0, height / 480.0);
		Contents.musicOn = SharePreperentUtil.getBoolvalue(Contents.MUSIC_KEY, true, this);
		soundManager = new SoundManager(this);
		menuView = new SplashView(this);
		setContentView(menuView);
	}

	public void showGameDialog(int type) {
		dialog = new GameDialog(this, type);
		dialog.show();
	}

	@Override
	public void onBackPressed() {
		if (menuView.currentView instanceof GamePlayView) {
			((GamePlayView) menuView.currentView).setState(2);
		} else {
			showGameDialog(5);
		}
	}

	@Override
	protected void onDestroy() {
		soundManager.cleanUp();
		super.onDestroy();
	}
}

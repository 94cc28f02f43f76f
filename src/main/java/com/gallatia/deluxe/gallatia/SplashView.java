package com.gallatia.deluxe.gallatia;

import android.view.View;
import android.widget.FrameLayout;

import com.gallatia.deluxe.myview.GamePlayView;
import com.gallatia.deluxe.myview.LevelView;

import java.util.Vector;

/**
 * Holds the current screen: 2 is the level screen, 3 the play screen.
 */
public class SplashView extends FrameLayout {
	public View currentView;
	public final LevelManager levelManager;
	public final Vector<BmpWrap> mImageList = new Vector<BmpWrap>();
	private GamePlayView playView;

	public SplashView(Splash splash) {
		super(splash);
		levelManager = new LevelManager(splash);
		changeView(2);
	}

	/** Index 3 plays the LevelManager's current level from its start. */
	public void changeView(int index) {
		if (index == 3) {
			if (playView == null) {
				playView = new GamePlayView(getContext(), this);
			}
			playView.restartLevel();
			playView.setState(1);
			currentView = playView;
		} else {
			currentView = new LevelView(getContext(), this);
		}
		removeAllViews();
		addView(currentView);
	}
}

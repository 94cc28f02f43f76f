/*
 * Draws a dim backdrop with a row of equal square buttons along the top and turns a press and
 * release on the same button into an action. Subclasses choose the images through the constructor
 * and override closes and onButton. onButton reads splash and gamePlayView, and GameWinView also
 * reads levelManager, so the matching setters must be called before the first release.
 */
package com.gallatia.deluxe.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.gallatia.deluxe.gallatia.LevelManager;
import com.gallatia.deluxe.gallatia.Splash;
import com.gallatia.deluxe.utils.ScreenUtil;

/**
 * The content of a GameDialog: square buttons in a row along the top. A button acts, closing the
 * dialog, when it is both pressed and released. Button 0 returns to the level screen and button 1
 * plays the level again.
 */
public class GameDialogView extends View {
	Splash splash;
	LevelManager levelManager;
	GamePlayView gamePlayView;
	final Bitmap[] buttons;
	private int pressed = -1;

	public GameDialogView(Context context, AttributeSet attrs, int... images) {
		super(context, attrs);
		buttons = new Bitmap[images.length];
		for (int i = 0; i < images.length; i++) {
			buttons[i] = ScreenUtil.readBitMap(context, images[i]);
		}
	}

	public void setSplash(Splash splash) {
		this.splash = splash;
	}

	public void setLevelManager(LevelManager levelManager) {
		this.levelManager = levelManager;
	}

	public void setGamePlayView(GamePlayView gamePlayView) {
		this.gamePlayView = gamePlayView;
	}

	/**
	 * Each side is the width split evenly among the buttons, capped by the height; for example,
	 * 600 wide, 150 high and 3 buttons gives min(200, 150) = 150.
	 */
	int side() {
		return Math.min(getWidth() / buttons.length, getHeight());
	}

	/**
	 * A touch's column of width side gives the index; a touch below the squares or right of the
	 * last one gives -1.
	 */
	private int buttonAt(MotionEvent event) {
		int s = side(), i = (int) event.getX() / s;
		return event.getY() < s && i < buttons.length ? i : -1;
	}

	@Override
	protected void onDraw(Canvas c) {
		c.drawColor(0xCC000000);
		int s = side();
		for (int i = 0; i < buttons.length; i++) {
			c.drawBitmap(buttons[i], null, new Rect(i * s, 0, (i + 1) * s, s), null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			pressed = buttonAt(event);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// A release on a different button from the press does nothing, so the player can
			// cancel by sliding off.
			if (pressed >= 0 && buttonAt(event) == pressed) {
				// The dialog is dismissed before onButton runs, so each action starts with the
				// dialog already closed.
				if (closes(pressed)) {
					splash.dialog.dismiss();
				}
				onButton(pressed);
			}
			// Clearing pressed means an ACTION_UP without a matching ACTION_DOWN on a button is
			// ignored.
			pressed = -1;
		}
		// Returning true on ACTION_DOWN is what lets this view receive the matching ACTION_UP.
		return true;
	}

	boolean closes(int button) {
		return true;
	}

	void onButton(int button) {
		// Any index other than 0 restarts the level, so subclasses with more buttons override
		// this.
		if (button == 0) {
			splash.menuView.changeView(2);
		} else {
			gamePlayView.restartLevel();
			gamePlayView.setState(1);
		}
	}
}

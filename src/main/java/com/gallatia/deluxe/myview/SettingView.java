/*
 * Draws an in-game menu with three buttons, return, again and continue, over a black backdrop and
 * a panel, and turns touches into actions on the owning SplashView. Positions are fixed design
 * coordinates, multiplied by scale and shifted horizontally by dx when drawn. paint needs blackbg
 * and also needs bg scaled from bgbmp by scaleFrom. A press marks the button under the finger,
 * which paint then enlarges. The release acts only if it lands on that same button, and then all
 * press flags are cleared.
 */
package com.gallatia.deluxe.myview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;

import bubble.shooter.bubble.pet.R;

import com.gallatia.deluxe.gallatia.BmpWrap;
import com.gallatia.deluxe.gallatia.Splash;
import com.gallatia.deluxe.gallatia.SplashView;
import com.gallatia.deluxe.utils.ScreenUtil;

import java.util.Vector;

public class SettingView {
	/**
	 * Source bitmaps for menu. Index 0 is return, 1 is again and 2 is continue.
	 */
	Bitmap menuBmp[] = new Bitmap[3];
	BmpWrap menu[] = new BmpWrap[3];
	boolean isGoLevel = false;
	boolean isReplay = false;
	boolean isResume = false;
	Vector<BmpWrap> mImageList;
	Bitmap bgbmp, blackbg;
	BmpWrap bg;
	SplashView view;
	public SettingView(Vector<BmpWrap> mImageList,SplashView view) {
		super();
		this.mImageList = mImageList;
		this.view=view;
		bg = BmpWrap.NewBmpWrap(mImageList);

		menu[0] = BmpWrap.NewBmpWrap(mImageList);
		menu[1] = BmpWrap.NewBmpWrap(mImageList);
		menu[2] = BmpWrap.NewBmpWrap(mImageList);

		menuBmp[0] = ScreenUtil.readBitMap(ScreenUtil.context, R.drawable.button_return);
		menuBmp[1] = ScreenUtil.readBitMap(ScreenUtil.context, R.drawable.button_again);
		menuBmp[2] = ScreenUtil.readBitMap(ScreenUtil.context, R.drawable.button_continue);

	}

	public void scaleFrom() {
		BmpWrap.scaleFrom(bg, bgbmp, Splash.screenScale);
		BmpWrap.scaleFrom(menu[0], menuBmp[0], Splash.screenScale);
		BmpWrap.scaleFrom(menu[1], menuBmp[1], Splash.screenScale);
		BmpWrap.scaleFrom(menu[2], menuBmp[2], Splash.screenScale);
		Log.e("--------->", "menu[0] "+menu[0].bmp.getWidth());
	}

	public void paint(Canvas c,double scale,int dx,int dy) {
		c.drawBitmap(blackbg, 0, 0, null);
		// Only x receives the dx offset. Every y is just scaled.
		c.drawBitmap(bg.bmp, (float)(210*scale+dx), (float)(150*scale), null);
		// Each save/restore pair keeps one button's enlargement from carrying over to the next
		// button.
		c.save();
		if (isGoLevel) {
			// The pivot (268,288) is 28 design units right of and below the corner (240,260). This
			// matches the half-size of the hit box in onTouchEvent, so the button grows 10% about
			// its center.
			c.scale(1.1F, 1.1F, (float)(268*scale+dx), (float)(288*scale));
		}
		c.drawBitmap(menu[0].bmp, (float)(240*scale+dx),(float) (260*scale), null);
		c.restore();
		c.save();
		if (isReplay) {
			c.scale(1.1F, 1.1F, (float)(328*scale+dx), (float)(288*scale));
		}
		c.drawBitmap(menu[1].bmp, (float)(300*scale+dx), (float)(260*scale), null);

		c.restore();
		c.save();
		if (isResume) {
			c.scale(1.1F, 1.1F, (float)(388*scale+dx), (float)(288*scale));
		}
		c.drawBitmap(menu[2].bmp, (float)(360*scale+dx), (float)(260*scale), null);
		c.restore();
	}

	public boolean onTouchEvent(MotionEvent event, double x, double y) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// x and y must already be in design units without dx, since they are compared against
			// fixed centers. Each hit box is a 56-unit square. For example, (290,280) is 22 and 8
			// away from (268,288), so return is pressed, but it is 38 away from 328, so again is
			// not.
			if (Math.abs(x - 268) < 28 && Math.abs(y - 288) < 28) {
				isGoLevel = true;
			}
			if (Math.abs(x - 328) < 28 && Math.abs(y - 288) < 28) {
				isReplay = true;
			}
			if (Math.abs(x - 388) < 28 && Math.abs(y - 288) < 28) {
				isResume = true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			
			if (isGoLevel) {
				if (Math.abs(x - 268) < 28 && Math.abs(y -288) < 28) {
					// Switches the SplashView to view 2.
					view.changeView(2);
				}
			}
			if (isReplay) {
				// Sets state 1 before restarting the level. Both calls require currentView to be a
				// GamePlayView.
				if (Math.abs(x - 328) < 28 && Math.abs(y - 288) < 28) {
					((GamePlayView)view.currentView).setState(1);
					((GamePlayView)view.currentView).restartLevel();
				}
			}
			// Resume only sets state 1, without restarting. It also needs currentView to be a
			// GamePlayView.
			if (isResume) {
				if (Math.abs(x - 388) < 28 && Math.abs(y - 288) < 28) {
					((GamePlayView)view.currentView).setState(1);
				}
			}
			// The flags are cleared on every release, so dragging off a button before lifting
			// cancels it.
			isGoLevel = false;
			isReplay = false;
			isResume = false;
		}
		// Every event is reported as consumed.
		return true;
	}

}

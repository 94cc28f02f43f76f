/*
 * Lays out one square per level in rows of five, each cell a fifth of the view width, and starts a
 * level on release. The open count comes from LevelManager on every draw and every tap, so it
 * always reflects the saved progress.
 */
package com.gallatia.deluxe.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.gallatia.deluxe.gallatia.LevelManager;
import com.gallatia.deluxe.gallatia.SplashView;

/**
 * The level screen: a numbered square a level, five to a row. Levels not yet reached are grey
 * and ignore taps.
 */
public class LevelView extends View {
	private static final int PER_ROW = 5;
	private final SplashView splashView;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LevelView(Context context, SplashView splashView) {
		super(context);
		this.splashView = splashView;
		paint.setTextAlign(Paint.Align.CENTER);
	}

	private int side() {
		return getWidth() / PER_ROW;
	}

	@Override
	protected void onDraw(Canvas c) {
		LevelManager lm = splashView.levelManager;
		int s = side(), open = lm.getOpenLevels(getContext());
		c.drawColor(0xFF102040);
		paint.setTextSize(s / 3f);
		for (int i = 0; i < lm.getLevelCount(); i++) {
			// Level index i sits in column i % 5 and row i / 5; for example, index 7 is column 2,
			// row 1, at x = 2s, y = s.
			int x = i % PER_ROW * s, y = i / PER_ROW * s;
			paint.setColor(i < open ? 0xFF2E7D32 : Color.GRAY);
			// Insetting by an eighth of the cell on each side leaves a gap between neighbouring
			// squares.
			c.drawRect(x + s / 8, y + s / 8, x + s * 7 / 8, y + s * 7 / 8, paint);
			paint.setColor(i < open ? Color.WHITE : Color.BLACK);
			c.drawText(String.valueOf(i + 1), x + s / 2, y + s * 5 / 8, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			int s = side();
			// Row times five plus column gives the index, for example s = 160 and a touch at (500,
			// 200) gives 1 * 5 + 3 = 8. The column is clamped to 4 so the leftover pixels past
			// five whole cells count as the last column.
			int level = (int) event.getY() / s * PER_ROW + Math.min((int) event.getX() / s, PER_ROW - 1);
			LevelManager lm = splashView.levelManager;
			// Taps past the last level or on grey levels fall through without effect.
			if (level < lm.getLevelCount() && level < lm.getOpenLevels(getContext())) {
				lm.setCurrentLevel(level);
				splashView.changeView(3);
			}
		}
		return true;
	}
}

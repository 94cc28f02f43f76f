package com.gallatia.deluxe.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import bubble.shooter.bubble.pet.R;

import com.gallatia.deluxe.gallatia.LevelManager;
import com.gallatia.deluxe.gallatia.Splash;
import com.gallatia.deluxe.gallatia.SplashView;
import com.gallatia.deluxe.utils.ScreenUtil;

/**
 * The play screen, in design units: a field of 8 x 12 cells of 32, its left edge at 192 and its
 * top at 16, the launcher bubble at (320, 440) and a pause button at the top left. State 1 is
 * play, state 2 the SettingView overlay.
 */
public class GamePlayView extends View {
	static final int COLS = 8, ROWS = 12, CELL = 32, LEFT = 192, TOP = 16;
	private static final int[] COLOURS = { 0, 0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFDD835,
			0xFF8E24AA, 0xFFFB8C00, 0xFF00ACC1, 0xFFD81B60, 0xFF6D4C41 };
	/** field[row][column] holds a colour, 0 for an empty cell. */
	final int[][] field = new int[ROWS][COLS];
	int launcher;
	int state = 1;
	private final Splash splash;
	private final SplashView splashView;
	private final SettingView settingView;
	private final Bitmap pauseBmp;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public GamePlayView(Context context, SplashView splashView) {
		super(context);
		this.splash = (Splash) context;
		this.splashView = splashView;
		pauseBmp = ScreenUtil.readBitMap(context, R.drawable.button_pause);
		settingView = new SettingView(splashView.mImageList, splashView);
		settingView.bgbmp = ScreenUtil.readBitMap(context, R.drawable.panel);
		settingView.blackbg = Bitmap.createBitmap(Splash.width, Splash.height, Bitmap.Config.ARGB_8888);
		settingView.blackbg.eraseColor(0x99000000);
		settingView.scaleFrom();
	}

	public LevelManager getLevelManager() {
		return splashView.levelManager;
	}

	public void setState(int state) {
		this.state = state;
		invalidate();
	}

	public void restartLevel() {
		getLevelManager().fill(field);
		launcher = nextColour(0);
		invalidate();
	}

	/** The first colour after the given one that is still on the field, wrapping round. */
	private int nextColour(int after) {
		for (int i = 1; i < COLOURS.length; i++) {
			int colour = (after + i - 1) % (COLOURS.length - 1) + 1;
			if (count(colour) > 0) {
				return colour;
			}
		}
		return 0;
	}

	/** Bubbles of the colour on the field, or of any colour for 0. */
	private int count(int colour) {
		int n = 0;
		for (int[] row : field) {
			for (int cell : row) {
				n += cell != 0 && (colour == 0 || cell == colour) ? 1 : 0;
			}
		}
		return n;
	}

	/** Marks the bubbles joined to (r, c), of the colour or of any colour for 0; returns how many. */
	private int mark(boolean[][] seen, int r, int c, int colour) {
		if (r < 0 || r >= ROWS || c < 0 || c >= COLS || seen[r][c] || field[r][c] == 0
				|| (colour != 0 && field[r][c] != colour)) {
			return 0;
		}
		seen[r][c] = true;
		return 1 + mark(seen, r + 1, c, colour) + mark(seen, r - 1, c, colour)
				+ mark(seen, r, c + 1, colour) + mark(seen, r, c - 1, colour);
	}

	/** Empties each cell whose mark equals the given value. */
	private void clear(boolean[][] marks, boolean value) {
		for (int r = 0; r < ROWS; r++) {
			for (int c = 0; c < COLS; c++) {
				if (marks[r][c] == value) {
					field[r][c] = 0;
				}
			}
		}
	}

	/** The bubble stops just below the lowest bubble of the column, or in row 0. */
	void shoot(int col) {
		int row = ROWS;
		while (row > 0 && field[row - 1][col] == 0) {
			row--;
		}
		if (row == ROWS) {
			return;
		}
		field[row][col] = launcher;
		splash.soundManager.playSound(2);
		boolean[][] group = new boolean[ROWS][COLS];
		if (mark(group, row, col, launcher) >= 3) {
			clear(group, true);
			splash.soundManager.playSound(11);
			// What is no longer joined to row 0 falls.
			boolean[][] held = new boolean[ROWS][COLS];
			for (int c = 0; c < COLS; c++) {
				mark(held, 0, c, 0);
			}
			clear(held, false);
		}
		launcher = nextColour(launcher);
		boolean lost = false;
		for (int cell : field[ROWS - 1]) {
			lost |= cell != 0;
		}
		if (count(0) == 0) {
			getLevelManager().openNextLevel(splash);
			splash.soundManager.playSound(0);
			splash.showGameDialog(1);
		} else if (lost) {
			splash.soundManager.playSound(1);
			splash.showGameDialog(2);
		}
	}

	private int dx() {
		return (int) ((Splash.width - 640 * Splash.screenScale) / 2);
	}

	@Override
	protected void onDraw(Canvas c) {
		double s = Splash.screenScale;
		int dx = dx();
		c.drawColor(0xFF102040);
		paint.setColor(0xFF1A3060);
		c.drawRect((float) (LEFT * s + dx), (float) (TOP * s), (float) ((LEFT + COLS * CELL) * s + dx),
				(float) ((TOP + ROWS * CELL) * s), paint);
		for (int r = 0; r < ROWS; r++) {
			for (int col = 0; col < COLS; col++) {
				if (field[r][col] != 0) {
					drawBubble(c, field[r][col], LEFT + col * CELL + CELL / 2, TOP + r * CELL + CELL / 2);
				}
			}
		}
		drawBubble(c, launcher, 320, 440);
		c.drawBitmap(pauseBmp, null, new RectF(dx, 0, (float) (56 * s + dx), (float) (56 * s)), null);
		if (state == 2) {
			settingView.paint(c, s, dx, 0);
		}
	}

	private void drawBubble(Canvas c, int colour, int x, int y) {
		paint.setColor(COLOURS[colour]);
		c.drawCircle((float) (x * Splash.screenScale + dx()), (float) (y * Splash.screenScale),
				(float) (15 * Splash.screenScale), paint);
	}

	/** Touches are turned into design units; a shot or the pause button acts on release. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		double x = (event.getX() - dx()) / Splash.screenScale, y = event.getY() / Splash.screenScale;
		if (state == 2) {
			settingView.onTouchEvent(event, x, y);
		} else if (state == 1 && event.getAction() == MotionEvent.ACTION_UP) {
			if (x < 56 && y < 56) {
				splash.showGameDialog(4);
			} else if (x >= LEFT && x < LEFT + COLS * CELL && y >= TOP && y < TOP + ROWS * CELL) {
				shoot((int) (x - LEFT) / CELL);
			}
		}
		invalidate();
		return true;
	}
}

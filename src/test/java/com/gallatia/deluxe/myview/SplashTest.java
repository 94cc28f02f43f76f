/*
 * Drives the game through Robolectric: each test starts a fresh Splash, then taps the level
 * screen, the play view and dialog buttons at computed pixel positions. It checks the field, the
 * current view, the dialog shown and the activities started. Each tap is a down and an up, with
 * the main looper idled after each, so dialogs and posted work settle before the next assertion.
 */
package com.gallatia.deluxe.myview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bubble.shooter.bubble.pet.R;

import com.gallatia.deluxe.gallatia.Contents;
import com.gallatia.deluxe.gallatia.SharePreperentUtil;
import com.gallatia.deluxe.gallatia.Splash;
import com.jalravik.cps.MoreGamesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	private Splash splash;

	@Before
	public void start() {
		// Resetting the static field keeps a preferences object from an earlier test out of this
		// one.
		SharePreperentUtil.sharedPreferences = null;
		splash = Robolectric.setupActivity(Splash.class);
	}

	private void press(View v, int action, double x, double y) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (float) x, (float) y, 0));
		// Idling the main looper lets posted work, such as a dialog appearing, finish before the
		// next step.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void tap(View v, double x, double y) {
		press(v, MotionEvent.ACTION_DOWN, x, y);
		press(v, MotionEvent.ACTION_UP, x, y);
	}

	private GamePlayView play() {
		return (GamePlayView) splash.menuView.currentView;
	}

	/** Presses and releases the play screen at points in design units. */
	private void tapPlay(double x, double y, double releaseX) {
		// Design units become pixels as x * screenScale plus the horizontal centring offset,
		// matching GamePlayView; y has no offset.
		double s = Splash.screenScale, dx = (Splash.width - 640 * s) / 2;
		press(play(), MotionEvent.ACTION_DOWN, x * s + dx, y * s);
		// The release can be placed away from the press to check that an action needs both on the
		// same target.
		press(play(), MotionEvent.ACTION_UP, releaseX * s + dx, y * s);
	}

	private void shoot(int column) {
		// 208 + 32 * column is the centre of that column, since the field starts at 192 with cells
		// 32 wide; column 0 gives (208 - 192) / 32 = 0.
		tapPlay(208 + 32 * column, 100, 208 + 32 * column);
	}

	private void tapLevel(int level) {
		View v = splash.menuView.currentView;
		int s = v.getWidth() / 5;
		// Taps the centre of a square in the first row, so this reaches levels 1 to 5 only,
		// counted from 1.
		tap(v, (level - 1) * s + s / 2, s / 2);
	}

	private void tapButton(int id, int button) {
		// Idling first lets the dialog lay out, since side() depends on its width and height.
		shadowOf(Looper.getMainLooper()).idle();
		GameDialogView v = splash.dialog.findViewById(id);
		tap(v, v.side() * (button + 0.5), v.side() / 2);
	}

	private void playLevelTwo() {
		// The level is set directly because fresh preferences open only level 1, and the level
		// screen would ignore the tap.
		splash.menuView.levelManager.setCurrentLevel(1);
		splash.menuView.changeView(3);
	}

	private boolean dialogShows(int type) {
		return splash.dialog != null && splash.dialog.isShowing() && splash.dialog.getType() == type;
	}

	@Test
	public void levelScreenOpensOnlyReachedLevels() {
		// Level 2 is still closed, so the level screen stays.
		tapLevel(2);
		assertTrue(splash.menuView.currentView instanceof LevelView);
		tapLevel(1);
		assertArrayEquals(new int[] { 1, 1, 0, 0, 0, 0, 0, 0 }, play().field[0]);
	}

	@Test
	public void clearingLevelOneWinsAndOpensLevelTwo() {
		tapLevel(1);
		// A single shot in column 0 wins level 1 and shows dialog type 1.
		shoot(0);
		assertTrue(dialogShows(1));
		tapButton(R.id.GameWinView, 0);
		// Returning and tapping level 2 shows that the win saved it as open.
		tapLevel(2);
		assertEquals(2, play().field[0][3]);
	}

	@Test
	public void winContinuePlaysNextLevel() {
		tapLevel(1);
		shoot(0);
		tapButton(R.id.GameWinView, 2);
		assertFalse(splash.dialog.isShowing());
		assertEquals(2, play().field[1][0]);
		// From level index 2, nextLevel fails and continue acts as return.
		splash.menuView.levelManager.setCurrentLevel(2);
		splash.showGameDialog(1);
		tapButton(R.id.GameWinView, 2);
		assertTrue(splash.menuView.currentView instanceof LevelView);
	}

	@Test
	public void filledColumnLosesAndAgainRefills() {
		playLevelTwo();
		// Eleven shots down column 7 do not reach the last row; the twelfth does and shows dialog
		// type 2.
		for (int i = 0; i < 11; i++) {
			shoot(7);
		}
		assertTrue(splash.dialog == null);
		shoot(7);
		assertTrue(dialogShows(2));
		// Again reloads the level, so column 7 is empty once more.
		tapButton(R.id.GameOverView, 1);
		assertEquals(0, play().field[0][7]);
		assertEquals(1, play().field[0][0]);
	}

	@Test
	public void poppedGroupDropsWhatHungFromIt() {
		playLevelTwo();
		// Popping in column 1 leaves only the colour-2 bubble in row 0 and row 1 column 0 empty,
		// and the launcher moves to colour 2.
		shoot(1);
		assertArrayEquals(new int[] { 0, 0, 0, 2, 0, 0, 0, 0 }, play().field[0]);
		assertEquals(0, play().field[1][0]);
		assertEquals(2, play().launcher);
	}

	@Test
	public void backKeyOverlay() {
		tapLevel(1);
		shoot(7);
		splash.onBackPressed();
		// In the overlay opened by the back key, x 268, 328 and 388 at y 288 are its buttons; a
		// press and a release on different ones leaves the overlay up. 328 restarts the level,
		// which empties column 7 again, 388 resumes, and 268 returns to the level screen.
		tapPlay(268, 288, 388);
		assertEquals(2, play().state);
		tapPlay(328, 288, 328);
		assertEquals(1, play().state);
		assertEquals(0, play().field[0][7]);
		splash.onBackPressed();
		tapPlay(388, 288, 388);
		assertEquals(1, play().state);
		splash.onBackPressed();
		tapPlay(268, 288, 268);
		assertTrue(splash.menuView.currentView instanceof LevelView);
	}

	@Test
	public void pauseSoundButtonMutesAndIsKept() {
		tapLevel(1);
		// The sound pool is read by reflection so its shadow can report which sounds played.
		SoundPool pool = ReflectionHelpers.getField(splash.soundManager, "soundPool");
		shoot(6);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.launch));
		shadowOf(pool).clearPlayed();
		// (28, 28) hits the pause button and opens dialog type 4.
		tapPlay(28, 28, 28);
		tapButton(R.id.GamePauseView, 3);
		assertTrue(dialogShows(4));
		tapButton(R.id.GamePauseView, 2);
		shoot(7);
		assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.launch));
		// Setting the flag back to true shows that the new activity reads the saved false.
		Contents.musicOn = true;
		Robolectric.setupActivity(Splash.class);
		assertFalse(Contents.musicOn);
	}

	@Test
	public void exitDialog() {
		splash.onBackPressed();
		tapButton(R.id.GameExitView, 1);
		assertFalse(splash.dialog.isShowing());
		assertTrue(splash.menuView.currentView instanceof LevelView);
		splash.onBackPressed();
		tapButton(R.id.GameExitView, 0);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void moreGamesListsAndOpensGames() {
		splash.onBackPressed();
		tapButton(R.id.GameExitView, 2);
		Intent started = shadowOf(splash).getNextStartedActivity();
		assertEquals(MoreGamesActivity.class.getName(), started.getComponent().getClassName());
		// Building the activity from the captured intent starts it as the system would.
		MoreGamesActivity games = Robolectric.buildActivity(MoreGamesActivity.class, started).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		RecyclerView list = (RecyclerView) ((ViewGroup) games.findViewById(android.R.id.content)).getChildAt(0);
		String[] titles = { "Marble Drop", "Star Lines", "Word Tiles" };
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.tv_title_game)).getText().toString());
		}
		RecyclerView.ViewHolder recycled = list.getChildViewHolder(list.getChildAt(0));
		// Rebinding the first row's holder to position 1 checks that the description text is
		// replaced with that entry's, shown as empty.
		list.getAdapter().bindViewHolder(recycled, 1);
		assertEquals("", ((TextView) recycled.itemView.findViewById(R.id.tv_description)).getText().toString());
		list.getChildAt(1).performClick();
		assertEquals("https://example.com/games/star-lines", shadowOf(games).getNextStartedActivity().getDataString());
	}
}

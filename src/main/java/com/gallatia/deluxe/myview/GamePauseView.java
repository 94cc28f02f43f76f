/*
 * Button 2 resumes play. Button 3 flips the sound flag, saves it and reloads its own image so it
 * shows the new setting. Buttons 0 and 1 fall through to the base return and replay.
 */
package com.gallatia.deluxe.myview;

import android.content.Context;
import android.util.AttributeSet;

import bubble.shooter.bubble.pet.R;

import com.gallatia.deluxe.gallatia.Contents;
import com.gallatia.deluxe.gallatia.SharePreperentUtil;
import com.gallatia.deluxe.utils.ScreenUtil;

/** Return, again, continue, and a sound button that stays in the dialog. */
public class GamePauseView extends GameDialogView {
	public GamePauseView(Context context, AttributeSet attrs) {
		super(context, attrs, R.drawable.button_return, R.drawable.button_again, R.drawable.button_continue,
				Contents.musicOn ? R.drawable.sound_on : R.drawable.sound_off);
	}

	@Override
	boolean closes(int button) {
		// Only the sound button leaves the dialog open, so its new image can be seen at once.
		return button != 3;
	}

	@Override
	void onButton(int button) {
		if (button == 2) {
			gamePlayView.setState(1);
		} else if (button == 3) {
			Contents.musicOn = !Contents.musicOn;
			SharePreperentUtil.saveBool(splash, Contents.MUSIC_KEY, Contents.musicOn);
			buttons[3] = ScreenUtil.readBitMap(getContext(), Contents.musicOn ? R.drawable.sound_on : R.drawable.sound_off);
			invalidate();
		} else {
			super.onButton(button);
		}
	}
}

package com.gallatia.deluxe.myview;

import android.content.Context;
import android.util.AttributeSet;

import bubble.shooter.bubble.pet.R;

/** Return, again, and continue to the next level; on the last level continue returns. */
public class GameWinView extends GameDialogView {
	public GameWinView(Context context, AttributeSet attrs) {
		super(context, attrs, R.drawable.button_return, R.drawable.button_again, R.drawable.button_continue);
	}

	@Override
	void onButton(int button) {
		super.onButton(button == 2 && !levelManager.nextLevel() ? 0 : button);
	}
}

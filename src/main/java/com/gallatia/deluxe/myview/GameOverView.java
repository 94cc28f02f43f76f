/*
 * Adds no behaviour: button 0 returns to the level screen and button 1 restarts the level, both
 * through the base class.
 */
package com.gallatia.deluxe.myview;

import android.content.Context;
import android.util.AttributeSet;

import bubble.shooter.bubble.pet.R;

/** Return and again. */
public class GameOverView extends GameDialogView {
	public GameOverView(Context context, AttributeSet attrs) {
		super(context, attrs, R.drawable.button_return, R.drawable.button_again);
	}
}

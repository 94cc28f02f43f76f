/*
 * Button 0 finishes the activity and button 2 opens MoreGamesActivity. Button 1 matches neither
 * branch, so its only effect is the dismissal the base class gives every button.
 */
package com.gallatia.deluxe.myview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import bubble.shooter.bubble.pet.R;

import com.jalravik.cps.MoreGamesActivity;

/** Exit, continue (only closes the dialog) and more games. */
public class GameExitView extends GameDialogView {
	public GameExitView(Context context, AttributeSet attrs) {
		super(context, attrs, R.drawable.button_exit, R.drawable.button_continue, R.drawable.button_more);
	}

	@Override
	void onButton(int button) {
		if (button == 0) {
			splash.finish();
		} else if (button == 2) {
			splash.startActivity(new Intent(splash, MoreGamesActivity.class));
		}
	}
}

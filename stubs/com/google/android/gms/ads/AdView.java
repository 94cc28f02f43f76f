package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad library's banner view: a plain View that shows nothing.
 */
public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}
}

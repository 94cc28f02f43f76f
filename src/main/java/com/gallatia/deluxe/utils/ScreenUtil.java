/*
 * Decodes a drawable resource into a bitmap through the context passed in, not through the static
 * field.
 */
package com.gallatia.deluxe.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ScreenUtil {
	/** The application context, set by Splash. */
	public static Context context;

	public static Bitmap readBitMap(Context context, int resId) {
		return BitmapFactory.decodeResource(context.getResources(), resId);
	}
}

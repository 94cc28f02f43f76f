package com.gallatia.deluxe.gallatia;

import android.graphics.Bitmap;

import java.util.Vector;

public class BmpWrap {
	public Bitmap bmp;

	/** Adds a new, empty wrap to the list and returns it. */
	public static BmpWrap NewBmpWrap(Vector<BmpWrap> list) {
		BmpWrap wrap = new BmpWrap();
		list.add(wrap);
		return wrap;
	}

	public static void scaleFrom(BmpWrap wrap, Bitmap source, double scale) {
		wrap.bmp = Bitmap.createScaledBitmap(source, (int) (source.getWidth() * scale),
				(int) (source.getHeight() * scale), true);
	}
}

package com.gallatia.deluxe.gallatia;

public class Contents {
	/** True until the player turns sound off; saved under MUSIC_KEY. */
	public static boolean musicOn = true;
	public static final String MUSIC_KEY = "musicOn";
}

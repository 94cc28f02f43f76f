/*
 * Loads a fixed set of raw sound resources into a SoundPool when constructed and plays them by
 * slot number. Each play is scaled to the current music-stream volume. A global flag in Contents
 * gates every play. cleanUp releases the pool and nulls the fields, so playSound must not be
 * called after it.
 */
package com.gallatia.deluxe.gallatia;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import bubble.shooter.bubble.pet.R;

/**
 * Plays the short sounds, each picked by its index into soundIds.
 */
public class SoundManager {

	private SoundPool soundPool;
	private int soundIds[];
	Context context;
	AudioManager mgr;
	float streamVolumeMax;

	public SoundManager(Context context) {

		this.context = context;
		// Up to four sounds can play at the same time on the music stream.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		// All 17 slots, 0 through 16, are filled below, out of index order. SoundPool loads run
		// asynchronously, so a play right after construction may be silent.
		soundIds = new int[17];

		soundIds[0] = soundPool.load(context, R.raw.applause, 1);
		soundIds[1] = soundPool.load(context, R.raw.lose, 1);
		soundIds[2] = soundPool.load(context, R.raw.launch, 1);
		soundIds[4] = soundPool.load(context, R.raw.perfert, 1);
		soundIds[5] = soundPool.load(context, R.raw.great, 1);
		soundIds[7] = soundPool.load(context, R.raw.excellent, 1);
		soundIds[9] = soundPool.load(context, R.raw.whip, 1);
		soundIds[10] = soundPool.load(context,R.raw.bubble_lightninghtn,1);
		soundIds[11] = soundPool.load(context, R.raw.bubble_pop1, 1);
		
		soundIds[8] = soundPool.load(context, R.raw.star1, 1);
		soundIds[12] = soundPool.load(context, R.raw.star2, 1);
		soundIds[13] = soundPool.load(context, R.raw.star3, 1);
		soundIds[14] = soundPool.load(context, R.raw.start_go, 1);
		soundIds[15] = soundPool.load(context, R.raw.btn_press, 1);
		
		soundIds[16] = soundPool.load(context, R.raw.nice, 1);
		soundIds[3] = soundPool.load(context, R.raw.spl, 1);

		mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}

	public final void playSound(int sound) {

		if (Contents.musicOn) {
			float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
			// Relative volume is the current level over the maximum. For example, level 6 of 15
			// gives 0.4 on both channels.
			float volume = streamVolumeCurrent / streamVolumeMax;
			// Plays at priority 1, with no loop and at normal rate. An index outside 0 to 16
			// throws.
			soundPool.play(soundIds[sound], volume, volume, 1, 0, 1.0F);
		}
	}

	public final void cleanUp() {
		soundIds = null;
		context = null;
		soundPool.release();
		soundPool = null;
		mgr = null;
	}

}

package com.gallatia.deluxe.gallatia;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import bubble.shooter.bubble.pet.R;

/**
 * Plays the short sounds, each picked by its index into sm.
 */
public class SoundManager {

	private SoundPool soundPool;
	private int sm[];
	Context context;
	AudioManager mgr;
	float streamVolumeMax;

	public SoundManager(Context context) {

		this.context = context;
		// At most four sounds can play at the same time.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		// Every slot from 0 to 16 is filled below, so any index in that range is valid.
		sm = new int[17];

		sm[0] = soundPool.load(context, R.raw.applause, 1);
		sm[1] = soundPool.load(context, R.raw.lose, 1);
		sm[2] = soundPool.load(context, R.raw.launch, 1);
		sm[4] = soundPool.load(context, R.raw.perfert, 1);
		sm[5] = soundPool.load(context, R.raw.great, 1);
		sm[7] = soundPool.load(context, R.raw.excellent, 1);
		sm[9] = soundPool.load(context, R.raw.whip, 1);
		sm[10] = soundPool.load(context,R.raw.bubble_lightninghtn,1);
		sm[11] = soundPool.load(context, R.raw.bubble_pop1, 1);
		
		sm[8] = soundPool.load(context, R.raw.star1, 1);
		sm[12] = soundPool.load(context, R.raw.star2, 1);
		sm[13] = soundPool.load(context, R.raw.star3, 1);
		sm[14] = soundPool.load(context, R.raw.start_go, 1);
		sm[15] = soundPool.load(context, R.raw.btn_press, 1);
		
		sm[16] = soundPool.load(context, R.raw.nice, 1);
		sm[3] = soundPool.load(context, R.raw.spl, 1);

		mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}

	public final void playSound(int sound) {

		if (Contents.musicOn) {
			float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
			// Follows the media volume, e.g. a current volume of 6 out of a maximum of 15 gives
			// 0.4.
			float volume = streamVolumeCurrent / streamVolumeMax;
			// SoundPool loads asynchronously, so a sound played before its load finishes is
			// silent.
			soundPool.play(sm[sound], volume, volume, 1, 0, 1.0F);
		}
	}

	/**
	 * The instance cannot be used after this call.
	 */
	public final void cleanUp() {
		sm = null;
		context = null;
		soundPool.release();
		soundPool = null;
		mgr = null;
	}

}

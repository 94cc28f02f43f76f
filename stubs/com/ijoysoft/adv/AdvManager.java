package com.ijoysoft.adv;

import com.google.android.gms.ads.AdView;

/**
 * Stand-in for the ad service, which is not part of this project: no ad is ever loaded.
 */
public class AdvManager {
	private static final AdvManager INSTANCE = new AdvManager();

	public static AdvManager getInstance() {
		return INSTANCE;
	}

	/** No ad is loaded, so there is no view to show. */
	public AdView getRectAdvView(boolean reload) {
		return null;
	}
}

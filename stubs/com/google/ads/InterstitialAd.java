package com.google.ads;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's interstitial: loadAd asks no service and shows nothing; it keeps the
 * last request.
 */
public class InterstitialAd {
	public AdRequest lastRequest;

	/**
	 * The activity is ignored in this stub.
	 */
	public InterstitialAd(Activity activity) {
	}

	public void loadAd(AdRequest request) {
		lastRequest = request;
	}
}

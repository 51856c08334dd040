/*
 * Stand-in for the Lestore ad SDK's interstitial. No ad is fetched: an empty ad id fails the
 * request, any other id is shown at once.
 */
package com.lestore.ad.sdk;

import android.app.Activity;

import com.lestore.ad.sdk.listener.InterstitialListener;

public class Interstitial {

    public Interstitial(Activity activity, String adId, InterstitialListener listener) {
        if (adId.isEmpty()) {
            listener.onInterstitialRequestFailed("no ad id");
        } else {
            listener.onInterstitialShowSuccess(adId);
        }
    }
}

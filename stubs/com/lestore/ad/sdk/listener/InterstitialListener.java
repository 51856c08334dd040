/*
 * Stand-in for the Lestore ad SDK's interstitial listener.
 */
package com.lestore.ad.sdk.listener;

public interface InterstitialListener {
    void onInterstitialDismiss();

    void onInterstitialRequestFailed(String message);

    void onInterstitialShowSuccess(String message);
}

package com.milavo.eizvaq.vfhcaw.ads;

import android.app.Activity;
import android.content.Context;
import com.milavo.eizvaq.vfhcaw.util.strings.ResourceStrings;
import com.milavo.tables.StringMaps;

/**
 * Public API for Interstitial ads.
 *
 * Calls are forwarded by reflection to the loaded SDK. If it isn't ready,
 * void methods do nothing and boolean methods return false.
 */
public class InterstitialAds {

    /**
     * Load an interstitial ad for the given placement.
     * If the SDK isn't ready, the listener gets a(104).
     */
    public static void loadInterstitial(Context context, String slotId, FullScreenListener listener) {
        if (!AdsReflector.isSdkReady()) { if (listener != null) listener.a(104); return; }
        Object cb = AdsReflector.createProxy(listener, ResourceStrings.decode("", ""), StringMaps.fullScreenMethods);
        AdsReflector.callVoid(ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""),
                new Object[]{context, slotId, cb});
    }

    public static boolean isInterstitialReady(Context context, String slotId) {
        return AdsReflector.callForResult(
                ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""), false, new Object[]{context, slotId});
    }

    public static boolean isInterstitialReady(Activity activity, String slotId) {
        return AdsReflector.callForResult(
                ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""), false, new Object[]{activity, slotId});
    }

    public static void showInterstitial(Context context, int position) {
        AdsReflector.callVoid(ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""), new Object[]{context, position});
    }

    public static void hideInterstitial(Context context, int position) {
        AdsReflector.callVoid(ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""), new Object[]{context, position});
    }

    public static void destroyInterstitial(Context context, int position) {
        AdsReflector.callVoid(ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""), new Object[]{context, position});
    }

    /** If the SDK isn't ready, the listener gets b(104) and false is returned. */
    public static boolean showInterstitialForActivity(Activity activity, String slotId, FullScreenListener listener) {
        if (!AdsReflector.isSdkReady()) { if (listener != null) listener.b(104); return false; }
        Object cb = AdsReflector.createProxy(listener, ResourceStrings.decode("", ""), StringMaps.fullScreenMethods);
        return AdsReflector.callForResult(ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""), false, new Object[]{activity, slotId, cb});
    }
}

package com.milavo.eizvaq.vfhcaw.ads;

import android.app.Activity;
import android.content.Context;
import com.milavo.eizvaq.vfhcaw.util.strings.ResourceStrings;
import com.milavo.tables.StringMaps;

/**
 * Public API for Rewarded ads.
 *
 * Calls are forwarded by reflection to the loaded SDK. If it isn't ready,
 * void methods do nothing and boolean methods return false.
 */
public class RewardedAds {

    /**
     * Load a rewarded ad for the given placement.
     * Does nothing if the SDK isn't ready.
     */
    public static void loadRewarded(Context context, String slotId, VideoListener listener) {
        if (!AdsReflector.isSdkReady()) return;
        Object cb = AdsReflector.createProxy(listener, ResourceStrings.decode("", ""), StringMaps.videoMethods);
        AdsReflector.callVoid(ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""),
                new Object[]{context, slotId, cb});
    }

    public static boolean isRewardedReady(Context context, String slotId) {
        return AdsReflector.callForResult(
                ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""), false, new Object[]{context, slotId});
    }

    public static boolean isRewardedReady(Activity activity, String slotId) {
        return AdsReflector.callForResult(
                ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""), false, new Object[]{activity, slotId});
    }

    public static void showRewarded(Context context, String slotId) {
        AdsReflector.callVoid(ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""), new Object[]{context, slotId});
    }

    public static void destroyRewarded(Context context, String slotId) {
        AdsReflector.callVoid(ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""), new Object[]{context, slotId});
    }
}

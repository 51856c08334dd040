/*
 * Reflective wrapper for a reward-style flow that passes a NativeListener to the SDK through a
 * proxy built from StringMaps.nativeMethods. requestRewardAd and showRewardAd check
 * AdsReflector.isSdkReady first. If it fails, requestRewardAd passes 104 to the listener's a, and
 * showRewardAd passes it to b and returns false. The two boolean queries go straight to
 * callForResult.
 */
package com.milavo.eizvaq.vfhcaw.ads;

import android.app.Activity;
import android.content.Context;

import com.milavo.eizvaq.vfhcaw.util.strings.ResourceStrings;
import com.milavo.tables.StringMaps;

public class RewardAdManager {
    public static void requestRewardAd(Context context, String unitId, NativeListener listener) {
        if (!AdsReflector.isSdkReady()) {
            if (listener != null) {
                listener.a(104);
            }
        } else {
            Object proxyListener = AdsReflector.createProxy(listener, ResourceStrings.decode("", ""), StringMaps.nativeMethods);
            AdsReflector.callVoid(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""), new Object[]{context, unitId, proxyListener});
        }
    }

    /**
     * hasRewardAd accepts any Context while isRewardReady requires an Activity, though both send
     * only context and unitId.
     */
    public static boolean hasRewardAd(Context context, String unitId) {
        return AdsReflector.callForResult(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""), false, new Object[]{context, unitId});
    }

    public static boolean isRewardReady(Activity context, String unitId) {
        return AdsReflector.callForResult(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""), false, new Object[]{context, unitId});
    }

    /**
     * Returns false without calling the SDK when it is not ready, and otherwise returns the
     * reflected boolean.
     */
    public static boolean showRewardAd(Activity context, String unitId, NativeListener listener) {
        if (!AdsReflector.isSdkReady()) {
            if (listener != null) {
                listener.b(104);
            }

            return false;
        } else {
            Object proxyListener = AdsReflector.createProxy(listener, ResourceStrings.decode("", ""), StringMaps.nativeMethods);
            return AdsReflector.callForResult(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""), false, new Object[]{context, unitId, proxyListener});
        }
    }
}

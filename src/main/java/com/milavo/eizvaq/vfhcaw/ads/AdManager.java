/*
 * Forwards ad calls to an SDK that is reached only through AdsReflector, with the target class and
 * method names given by ResourceStrings.decode instead of direct SDK types. The methods that take
 * a listener first check AdsReflector.isSdkReady. If that check fails they report code 104 to the
 * caller's RewardListener and never touch the SDK. Otherwise they wrap the listener in a proxy
 * built from StringMaps.rewardMethods so SDK callbacks can reach it. The query methods return
 * whatever callForResult yields.
 */
package com.milavo.eizvaq.vfhcaw.ads;

import android.content.Context;
import android.view.View;

import com.milavo.eizvaq.vfhcaw.util.strings.ResourceStrings;
import com.milavo.tables.StringMaps;

import java.util.List;

public class AdManager {

    /**
     * The Object array lists the arguments in the order the reflected method takes them; type is
     * autoboxed to Integer.
     */
    public static void logEvent(Context context, String event, int type) {
        AdsReflector.callVoid(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""),
                new Object[]{context, event, type});
    }

    public static void logEvents(Context context, List<String> events) {
        AdsReflector.callVoid(ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""),
                new Object[]{context, events});
    }

    /**
     * Returns nothing, so the caller learns the outcome only through the listener.
     */
    public static void requestAd(Context context, String unitId, RewardListener rewardListener) {
        if (!AdsReflector.isSdkReady()) {
            // With a null listener the not-ready case is dropped without any report.
            if (rewardListener != null) {
                rewardListener.a(104);
            }
        } else {
            // The proxy is built even when rewardListener is null; how that case behaves is
            // decided inside AdsReflector.createProxy.
            Object adRewardProxy = AdsReflector.createProxy(
                    rewardListener,
                    ResourceStrings.decode("", ""),
                    StringMaps.rewardMethods
            );

            AdsReflector.callVoid(ResourceStrings.decode("", ""),
                    ResourceStrings.decode("", ""),
                    new Object[]{context, unitId, adRewardProxy});
        }
    }

    /**
     * Unlike requestAd, this makes no isSdkReady check and hands false to callForResult along with
     * context and unitId.
     */
    public static boolean hasAd(Context context, String unitId) {
        return AdsReflector.callForResult(
                ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""),
                false,
                new Object[]{context, unitId}
        );
    }

    /**
     * Returns null when the SDK is not ready, and otherwise whatever View callForResult produces;
     * null is passed here where hasAd passes false.
     */
    public static View createAdViewFor(Context context, String unitId, RewardListener rewardListener) {
        if (!AdsReflector.isSdkReady()) {
            if (rewardListener != null) {
                rewardListener.b(104);
            }

            return null;
        } else {
            Object adRewardProxy = AdsReflector.createProxy(
                    rewardListener,
                    ResourceStrings.decode("", ""),
                    StringMaps.rewardMethods
            );

            return AdsReflector.callForResult(ResourceStrings.decode("", ""),
                    ResourceStrings.decode("", ""),
                    null,
                    new Object[]{context, unitId, adRewardProxy});
        }
    }
}

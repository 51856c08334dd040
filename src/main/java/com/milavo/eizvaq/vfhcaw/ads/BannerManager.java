/*
 * Reflective wrapper for a banner flow keyed by unit id. The two show methods check
 * AdsReflector.isSdkReady and reach their InterstitialListener2 through a proxy built from
 * StringMaps.interstitialMethods. The two boolean checks call straight through to callForResult.
 * When the SDK is not ready, showBanner passes 104 to the listener's a, and showBannerAt passes it
 * to b and returns false.
 */
package com.milavo.eizvaq.vfhcaw.ads;

import android.app.Activity;
import android.content.Context;

import com.milavo.eizvaq.vfhcaw.util.strings.ResourceStrings;
import com.milavo.tables.StringMaps;

public class BannerManager {
    public static void showBanner(Context context, String unitId, InterstitialListener2 listener) {
        if(!AdsReflector.isSdkReady()) {
            if(listener != null) {
                listener.a(104);
            }
        } else {
            Object proxyListener = AdsReflector.createProxy(listener, ResourceStrings.decode("", ""), StringMaps.interstitialMethods);
            AdsReflector.callVoid(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""), new Object[]{context, unitId, proxyListener});
        }

    }

    public static boolean isBannerReady(Context context, String unitId) {
        return AdsReflector.callForResult(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""), false, new Object[]{context, unitId});
    }

    /**
     * position is autoboxed and sent as the third argument; what it means is set by the reflected
     * method.
     */
    public static boolean canShowBannerAt(Activity activity, String unitId, int position) {
        return AdsReflector.callForResult(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""), false, new Object[]{activity, unitId, position});
    }

    /**
     * The Activity parameter is named context but is sent as the first argument, followed by
     * unitId, position and then the proxy.
     */
    public static boolean showBannerAt(Activity context, String unitId, int position, InterstitialListener2 listener) {
        if(!AdsReflector.isSdkReady()) {
            if(listener != null) {
                listener.b(104);
            }

            return false;
        } else {
            Object proxyListener = AdsReflector.createProxy(listener, ResourceStrings.decode("", ""), StringMaps.interstitialMethods);
            return AdsReflector.callForResult(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""), false, new Object[]{context, unitId, position, proxyListener});
        }
    }
}

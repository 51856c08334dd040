package com.milavo.eizvaq.vfhcaw.ads;

import android.app.Activity;
import android.content.Context;
import com.milavo.eizvaq.vfhcaw.util.strings.ResourceStrings;
import com.milavo.tables.StringMaps;

/**
 * Public API for Native (inline) ads.
 *
 * Calls are forwarded by reflection to the loaded SDK. If it isn't ready,
 * void methods do nothing and boolean methods return false.
 */
public class NativeAds {

    /**
     * Preload a native ad for the given placement.
     * If the SDK isn't ready, the listener gets a(104).
     */
    public static void loadNative(Context context, String slotId, NativeAdListener listener) {
        if (!AdsReflector.isSdkReady()) { if (listener != null) listener.a(104); return; }
        Object cb = AdsReflector.createProxy(listener, ResourceStrings.decode("", ""), StringMaps.nativeAdMethods);
        AdsReflector.callVoid(ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""),
                new Object[]{context, slotId, cb});
    }

    public static boolean isNativeReady(Context context, String slotId) {
        return AdsReflector.callForResult(
                ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""), false, new Object[]{context, slotId});
    }

    public static boolean isNativeReady(Activity activity, String slotId) {
        return AdsReflector.callForResult(
                ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""), false, new Object[]{activity, slotId});
    }

    /** If the SDK isn't ready, the listener gets b(104) and false is returned. */
    public static boolean showNativeForActivity(Activity activity, String slotId,
                                                       NativeAdListener listener) {
        if (!AdsReflector.isSdkReady()) { if (listener != null) listener.b(104); return false; }
        Object cb = AdsReflector.createProxy(listener, ResourceStrings.decode("", ""), StringMaps.nativeAdMethods);
        return AdsReflector.callForResult(ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""), false, new Object[]{activity, slotId, cb});
    }

    /** If the SDK isn't ready, the listener gets b(104) and false is returned. */
    public static boolean showNativeAtSize(Activity activity, String slotId,
                                                  int width, int height,
                                                  NativeAdListener listener) {
        if (!AdsReflector.isSdkReady()) { if (listener != null) listener.b(104); return false; }
        Object cb = AdsReflector.createProxy(listener, ResourceStrings.decode("", ""), StringMaps.nativeAdMethods);
        return AdsReflector.callForResult(ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""), false, new Object[]{activity, slotId, width, height, cb});
    }

    /** Does nothing if the SDK isn't ready. */
    public static void hideNative(Activity activity, String slotId) {
        if (!AdsReflector.isSdkReady()) return;
        AdsReflector.callForResult(ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""), false, new Object[]{activity, slotId});
    }
}

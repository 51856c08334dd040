/*
 * Stand-in for the Yos ad SDK. No ad server is reached: itd reports init done when a config with a
 * channel id was set, else init failed.
 */
package com.yos.sdk.core;

import android.app.Activity;
import android.util.Log;

public class YosManager {

    private static Cfg config;

    public static void setConfig(Activity activity, Cfg cfg) {
        config = cfg;
        Log.i("YosManager", "config " + cfg.mChannelID);
    }

    public static void ism(Activity activity, String appId, String appKey) {
        Log.i("YosManager", "ism " + appId);
    }

    public static void itd(Activity activity, String appId, String appKey, IStdListener listener) {
        if (config != null && config.mChannelID != null && !config.mChannelID.isEmpty()) {
            listener.notifyInitDone();
        } else {
            listener.notifyInitFail();
        }
    }
}

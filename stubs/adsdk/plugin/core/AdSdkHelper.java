/*
 * Stand-in for the channel's ad SDK helper. init logs the app id and uid it was given, and only
 * whether an app key was given.
 */
package adsdk.plugin.core;

import android.app.Application;
import android.util.Log;

public class AdSdkHelper {

    private static final AdSdkHelper instance = new AdSdkHelper();

    public static AdSdkHelper getInstance() {
        return instance;
    }

    public void init(Application app, String appId, String uid, String appKey) {
        Log.i("AdSdkHelper", "init " + appId + " " + uid + " key " + (appKey.isEmpty() ? "missing" : "given"));
    }
}

/*
 * Stand-in for the FenteNix pay SDK. init only logs the app id it was given.
 */
package com.fentenix.sdk.main;

import android.app.Activity;
import android.util.Log;

public class FenteNix {

    public static void init(Activity activity, int screenType, String appId) {
        Log.i("FenteNix", "init " + appId + " " + screenType);
    }
}

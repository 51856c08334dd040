/*
 * Stand-in for the Lestore ad SDK. init only logs the activity it was given.
 */
package com.lestore.ad.sdk;

import android.app.Activity;
import android.util.Log;

public class LestoreAD {

    public static void init(Activity activity) {
        Log.i("LestoreAD", "init " + activity);
    }
}

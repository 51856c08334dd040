/*
 * Stand-in for the China Unicom operator billing channel. Constructing it opens the channel; nothing
 * is charged: each pay is logged and answered payFaild.
 */
package com.vellalia.ops.wo;

import android.app.Activity;
import android.util.Log;

import com.evnetra.sdk.callback.LcaoPayCallback;

public class WoPay {

    private static boolean opened = false;

    public WoPay(Activity activity) {
        opened = true;
        Log.i("WoPay", "opened");
    }

    public static boolean canPay(String money) {
        return opened && Double.parseDouble(money) > 0;
    }

    public static void doPay(LcaoPayCallback callback) {
        Log.i("WoPay", "doPay");
        callback.payFaild("unpaid");
    }
}

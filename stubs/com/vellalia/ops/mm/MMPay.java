/*
 * Stand-in for the China Mobile operator billing channel. Constructing it opens the channel; nothing
 * is charged: each pay is logged and answered payFaild.
 */
package com.vellalia.ops.mm;

import android.app.Activity;
import android.util.Log;

import com.evnetra.sdk.callback.LcaoPayCallback;

public class MMPay {

    private static boolean opened = false;

    public MMPay(Activity activity) {
        opened = true;
        Log.i("MMPay", "opened");
    }

    public static boolean canPay(String money) {
        return opened && Double.parseDouble(money) > 0;
    }

    public static void doPay(LcaoPayCallback callback) {
        Log.i("MMPay", "doPay");
        callback.payFaild("unpaid");
    }
}

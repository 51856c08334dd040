/*
 * Stand-in for the "Lcao" channel billing SDK. Nothing is charged: each pay is logged and answered
 * payFaild, unless a test's own call set another answer.
 */
package com.evnetra.sdk;

import android.util.Log;

import com.evnetra.sdk.callback.LcaoPayCallback;

import java.util.HashMap;
import java.util.function.Consumer;

public class LcaoSDK {

    private static Consumer<LcaoPayCallback> answer = callback -> callback.payFaild("unpaid");

    public static void SdkPay(HashMap<String, String> payCode, LcaoPayCallback callback) {
        Log.i("LcaoSDK", "SdkPay " + payCode);
        answer.accept(callback);
    }

    public static void SIMPay(HashMap<String, String> payCode, LcaoPayCallback callback) {
        Log.i("LcaoSDK", "SIMPay " + payCode);
        answer.accept(callback);
    }

    public static void setAnswer(Consumer<LcaoPayCallback> payAnswer) {
        answer = payAnswer;
    }
}

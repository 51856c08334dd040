/*
 * Stand-in for the "Lcao" channel billing SDK's switches (isWoPay, isMMPay, ...), which the
 * channel's server sets. None is set here unless a test's own call sets it.
 */
package com.evnetra.sdk;

import java.util.HashMap;

public class Constant {

    private static final HashMap<String, String> values = new HashMap<>();

    public static String get(String key) {
        return values.get(key);
    }

    public static void set(String key, String value) {
        values.put(key, value);
    }
}

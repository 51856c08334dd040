/*
 * Proxy handler that forwards one matched method to LoadListener.onLoadFinished by unpacking four
 * arguments; any other call is ignored and returns null.
 */
package com.milavo.eizvaq.vfhcaw.callback;

import com.milavo.eizvaq.vfhcaw.util.strings.ResourceStrings;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

class LoadCallbackHandler implements InvocationHandler {
    private LoadListener listener;
    /**
     * Built once when the class loads and passed as the third argument to MethodMatcher.matches,
     * where ActionHandler passes null.
     */
    private static final String[] methodNames = new String[]{
            ResourceStrings.decode("", ""),
            ResourceStrings.decode("", ""),
            ResourceStrings.decode("", ""),
            ResourceStrings.decode("", "")
    };

    public LoadCallbackHandler(LoadListener listener) {
        this.listener = listener;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if(MethodMatcher.matches(method, ResourceStrings.decode("", ""), methodNames)) {
            // Expects args to hold Integer, String, Integer and String in that order; a null
            // Integer throws on unboxing, and a shorter array throws
            // ArrayIndexOutOfBoundsException.
            listener.onLoadFinished((Integer) args[0], (String) args[1], (Integer) args[2], (String) args[3]);
        }

        return null;
    }
}

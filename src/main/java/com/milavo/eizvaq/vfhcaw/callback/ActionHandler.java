/*
 * Invocation handler that turns calls on a dynamic proxy into ActionListener callbacks. Each
 * invoked Method is checked in turn against four decoded names through MethodMatcher. The first
 * match picks one callback, and an unmatched method does nothing.
 */
package com.milavo.eizvaq.vfhcaw.callback;

import com.milavo.eizvaq.vfhcaw.util.strings.ResourceStrings;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

class ActionHandler implements InvocationHandler {

    /**
     * Never checked for null, so a null listener fails on the first matched call.
     */
    private ActionListener listener;

    public ActionHandler(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if(MethodMatcher.matches(method, ResourceStrings.decode("", ""), null)) {
            listener.onShow();
        } else if(MethodMatcher.matches(method, ResourceStrings.decode("", ""), null)) {
            listener.onDismiss();
        } else if(MethodMatcher.matches(method, ResourceStrings.decode("", ""), null)) {
            listener.onClick();
        } else if(MethodMatcher.matches(method, ResourceStrings.decode("", ""), null)) {
            listener.onClose();
        }

        return null;
    }
}

package com.milavo.eizvaq.vfhcaw.callback;

import java.lang.reflect.Method;

final class MethodMatcher {

    /**
     * True when the method has that name and, where typeNames is given, parameters whose type
     * names are those, in order.
     */
    static boolean matches(Method method, String name, String[] typeNames) {
        if (!method.getName().equals(name)) {
            return false;
        }
        if (typeNames == null) {
            return true;
        }
        Class<?>[] types = method.getParameterTypes();
        if (types.length != typeNames.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (!types[i].getName().equals(typeNames[i])) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Forwards calls by class and method name to an SDK loaded through NetworkUtil's class loader.
 * When NetworkUtil is not ready, or a call throws, the void path does nothing and the result path
 * returns the caller's fallback. createProxy turns a caller's listener into an instance of an SDK
 * callback interface, and CallbackInvocationHandler routes that interface's calls back to the
 * listener.
 */
package com.milavo.eizvaq.vfhcaw.ads;

import com.milavo.eizvaq.vfhcaw.sdk.core.loader.NetworkUtil;
import com.milavo.eizvaq.vfhcaw.util.reflect.ProxyFactory;
import java.lang.reflect.Proxy;
import java.util.Map;

class AdsReflector {

    public static boolean isSdkReady() {
        return NetworkUtil.isReady();
    }

    public static void callVoid(String className, String methodName, Object... args) {
        if (!NetworkUtil.isReady()) return;
        try {
            ProxyFactory.forClass(className, NetworkUtil.getClassLoader()).call(methodName, args);
        } catch (Throwable ignored) {}
    }

    public static <T> T callForResult(String className, String methodName, T fallback, Object... args) {
        if (!NetworkUtil.isReady()) return fallback;
        try {
            // The cast to T is unchecked, so a result of the wrong type fails where the caller
            // uses it, outside this catch.
            return (T) ProxyFactory.forClass(className, NetworkUtil.getClassLoader()).call(methodName, args).get();
        } catch (Throwable ignored) { return fallback; }
    }

    private static Class<?> findClass(String name) {
        try { return NetworkUtil.getClassLoader().loadClass(name); }
        catch (ClassNotFoundException e) { return null; }
    }

    /** Wraps the listener in a proxy of the SDK's callback interface, routing calls by methodMap. */
    public static Object createProxy(Object listener, String interfaceName, Map<String, String> methodMap) {
        if (listener == null) return null;
        Class<?> ifaceClass = findClass(interfaceName);
        // Null here, as for a null listener, means the SDK receives a null callback argument.
        if (ifaceClass == null) return null;
        return Proxy.newProxyInstance(
                NetworkUtil.getClassLoader(),
                new Class[]{ ifaceClass },
                new CallbackInvocationHandler(listener, methodMap));
    }
}

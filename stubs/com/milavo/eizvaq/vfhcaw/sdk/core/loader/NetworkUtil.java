/*
 * Stand-in for the ad shell's core loader, which loads the ad core at run time and watches the
 * network. No ad core is loaded here: isReady() is false and getClassLoader() null until a test's
 * own call gives a class loader; isConnected() is true unless a test's own call says offline.
 */
package com.milavo.eizvaq.vfhcaw.sdk.core.loader;

public class NetworkUtil {

    private static ClassLoader classLoader;
    private static boolean connected = true;

    public static boolean isReady() {
        return classLoader != null;
    }

    public static ClassLoader getClassLoader() {
        return classLoader;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void setClassLoader(ClassLoader loader) {
        classLoader = loader;
    }

    public static void setConnected(boolean online) {
        connected = online;
    }
}

/*
 * Stand-in for the Yos ad SDK's init listener.
 */
package com.yos.sdk.core;

public interface IStdListener {
    void notifyInitDone();

    void notifyFirstInit();

    void notifyPreInitDone();

    void notifyInitFail();
}

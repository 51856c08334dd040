/*
 * Stand-in for the "Lcao" channel billing SDK's exit callback.
 */
package com.evnetra.sdk.callback;

public interface LcaoExitCallback {
    void Exit();
}

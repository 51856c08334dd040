/*
 * Stand-in for the "Lcao" channel billing SDK's pay callback.
 */
package com.evnetra.sdk.callback;

public interface LcaoPayCallback {
    void paySusses();

    void payFaild(String reason);

    void payCancel();
}

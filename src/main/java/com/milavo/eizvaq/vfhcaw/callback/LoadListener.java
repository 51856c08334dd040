/*
 * Single callback that LoadCallbackHandler fills with a code, message, unit id and object id.
 */
package com.milavo.eizvaq.vfhcaw.callback;

public interface LoadListener {

    void onLoadFinished(int code, String message, int unitId, String objectId);
}

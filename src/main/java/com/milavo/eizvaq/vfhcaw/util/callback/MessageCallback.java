/*
 * Receives each message that ViewHandler takes from the main looper.
 */
package com.milavo.eizvaq.vfhcaw.util.callback;

import android.os.Message;

public interface MessageCallback {
    void handleMessage(Message msg);
}

package com.milavo.eizvaq.vfhcaw.util.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.milavo.eizvaq.vfhcaw.util.callback.MessageCallback;

/**
 * A handler on the main looper that hands each message to its callback.
 */
public class ViewHandler extends Handler {

    private MessageCallback callback;

    public ViewHandler(MessageCallback callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        callback.handleMessage(msg);
    }
}

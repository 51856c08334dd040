/*
 * Four no-argument callbacks that ActionHandler invokes when a proxied method name matches.
 */
package com.milavo.eizvaq.vfhcaw.callback;

public interface ActionListener {
    void onShow();

    void onDismiss();

    void onClick();

    void onClose();
}

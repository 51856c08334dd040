package com.milavo.eizvaq.vfhcaw.ads;

/**
 * Callbacks for native ads, called reflectively by name; keep their names.
 */
public interface NativeAdListener {
    void a();
    void a(int errorCode);
    void b();
    void b(int errorCode);
}

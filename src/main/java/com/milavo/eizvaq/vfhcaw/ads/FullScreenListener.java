package com.milavo.eizvaq.vfhcaw.ads;

/**
 * Callbacks for interstitial ads, called reflectively by name; keep their names.
 */
public interface FullScreenListener {
    void a();
    void a(int errorCode);
    void b();
    void b(int errorCode);
    void c();
    void d();
    void e();
}

package com.milavo.eizvaq.vfhcaw.ads;

/**
 * Listener methods are called reflectively by name; keep their names.
 */
public interface InterstitialListener2 {
    void a();
    void a(int errorCode);
    void b();
    void b(int errorCode);
    void c();
    void d();
}

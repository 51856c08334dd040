package com.milavo.eizvaq.vfhcaw.ads;

/**
 * Callbacks for rewarded ads, called reflectively by name; keep their names.
 */
public interface VideoListener {
    void a();
    void a(int errorCode);
    void a(boolean value);
    void b();
    void c();
    void d();
    void e();
}

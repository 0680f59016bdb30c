package com.yandex.metrica.impl.ob;

/**
 * Stand-in for AppMetrica's billing monitor: takes a listener and starts watching.
 */
public interface r_2 {
    void a(p_2 listener);

    void b();
}

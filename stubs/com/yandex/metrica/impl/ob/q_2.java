package com.yandex.metrica.impl.ob;

import java.util.concurrent.Executor;

/**
 * Stand-in for AppMetrica's billing-monitor context: its executors and parts.
 */
public interface q_2 {
    Executor a();

    Executor c();

    t d();

    s_2 e();

    v f();
}

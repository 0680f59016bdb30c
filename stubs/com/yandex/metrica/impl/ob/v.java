package com.yandex.metrica.impl.ob;

/**
 * Stand-in for an AppMetrica billing-monitor part that this app only hands on.
 */
public interface v {
}

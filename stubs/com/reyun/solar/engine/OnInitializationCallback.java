/*
 * Stand-in for the SolarEngine analytics and attribution SDK, which no registry serves: it sends nothing and writes
 * what it is given to the Android log only.
 */
package com.reyun.solar.engine;

public interface OnInitializationCallback {
    void onInitializationCompleted(int code);
}

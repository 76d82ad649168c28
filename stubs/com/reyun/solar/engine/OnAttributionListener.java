/*
 * Stand-in for the SolarEngine analytics and attribution SDK, which no registry serves: it sends nothing and writes
 * what it is given to the Android log only.
 */
package com.reyun.solar.engine;

import org.json.JSONObject;

public interface OnAttributionListener {
    void onAttributionSuccess(JSONObject attribution);

    void onAttributionFail(int errorCode);
}

/*
 * Stand-in for the SolarEngine analytics and attribution SDK, which no registry serves: it sends nothing and writes
 * what it is given to the Android log only.
 * SolarEngineManager: initialize() reports completion (code 0) on the main looper; no attribution ever arrives.
 */
package com.reyun.solar.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.reyun.solar.engine.infos.SEAdImpEventModel;

public final class SolarEngineManager {
    private static final String TAG = "SolarEngine";
    private static final SolarEngineManager instance = new SolarEngineManager();

    private SolarEngineManager() {
    }

    public static SolarEngineManager getInstance() {
        return instance;
    }

    public void preInit(Context context, String appKey) {
        Log.i(TAG, "preInit " + appKey);
    }

    public void initialize(Context context, String appKey, SolarEngineConfig config,
            OnInitializationCallback callback) {
        Log.i(TAG, "initialize " + appKey + " " + config);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onInitializationCompleted(0));
        }
    }

    public void trackAdImpression(SEAdImpEventModel event) {
        Log.i(TAG, "ad impression " + event);
    }
}

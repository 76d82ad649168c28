/*
 * Stand-in for TopOn/AnyThink (com.anythink), an ad mediation service that no registry serves and that is not rebuilt
 * here: no ad is ever loaded or shown, every load reports "no fill" to the listener that the app handed in.
 * ATNative: makeAdRequest() reports no fill to its listener on the main looper; getNativeAd() has nothing to give.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.anythink.core.api.AdError;
import java.util.Map;

public class ATNative {
    private ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setAdListener(ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    /**
     * Extras are dropped in this stub; AnyThink keeps them for the following ad request.
     */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        ATNativeNetworkListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> target.onNativeAdLoadFail(new AdError(AdError.NO_FILL_CODE, "No fill")));
        }
    }

    public NativeAd getNativeAd() {
        return null;
    }
}

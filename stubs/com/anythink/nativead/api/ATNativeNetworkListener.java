/*
 * Stand-in for TopOn/AnyThink (com.anythink), an ad mediation service that no registry serves and that is not rebuilt
 * here: no ad is ever loaded or shown, every load reports "no fill" to the listener that the app handed in.
 */
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}

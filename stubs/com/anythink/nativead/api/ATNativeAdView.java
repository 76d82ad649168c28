/*
 * Stand-in for TopOn/AnyThink (com.anythink), an ad mediation service that no registry serves and that is not rebuilt
 * here: no ad is ever loaded or shown, every load reports "no fill" to the listener that the app handed in.
 * ATNativeAdView: the container view of a native ad (a FrameLayout).
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    public ATNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Stand-in for TopOn/AnyThink (com.anythink), an ad mediation service that no registry serves and that is not rebuilt
 * here: no ad is ever loaded or shown, every load reports "no fill" to the listener that the app handed in.
 * NativeAd: a served native ad; as nothing is served, no instance ever exists.
 */
package com.anythink.nativead.api;

public abstract class NativeAd {
    public abstract void setNativeEventListener(ATNativeEventListener listener);

    public abstract void destroy();
}

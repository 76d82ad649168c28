/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), an ad service that is not
 * rebuilt here: no ad is ever loaded or shown, every load reports "no fill" to the listener that the app handed in.
 * AdMobAdapter: only its class names the extras bundle of an ad request.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

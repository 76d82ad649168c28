/*
 * Stand-in for AppLovin MAX (com.applovin:applovin-sdk), an ad service that is not rebuilt here: no ad is ever loaded
 * or shown, every load reports "no fill" (MaxErrorCode.NO_FILL) to the listener that the app handed in.
 * MaxAd: a served ad; as nothing is served, no instance ever exists.
 */
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    double getRevenue();

    String getRevenuePrecision();
}

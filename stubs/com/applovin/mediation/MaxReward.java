/*
 * Stand-in for AppLovin MAX (com.applovin:applovin-sdk), an ad service that is not rebuilt here: no ad is ever loaded
 * or shown, every load reports "no fill" (MaxErrorCode.NO_FILL) to the listener that the app handed in.
 */
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}

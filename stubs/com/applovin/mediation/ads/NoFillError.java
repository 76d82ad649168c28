/*
 * Stand-in for AppLovin MAX (com.applovin:applovin-sdk), an ad service that is not rebuilt here: no ad is ever loaded
 * or shown, every load reports "no fill" (MaxErrorCode.NO_FILL) to the listener that the app handed in.
 * NoFillError: the error that every load of the stand-ins reports (not a class of the real SDK).
 */
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxErrorCode;

final class NoFillError implements MaxError {
    @Override
    public int getCode() {
        return MaxErrorCode.NO_FILL;
    }

    @Override
    public String getMessage() {
        return "No Fill";
    }

    @Override
    public String toString() {
        return "MaxError{code=" + getCode() + ", message=" + getMessage() + "}";
    }
}

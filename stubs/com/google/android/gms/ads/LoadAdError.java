/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), an ad service that is not
 * rebuilt here: no ad is ever loaded or shown, every load reports "no fill" to the listener that the app handed in.
 * LoadAdError: what every load reports; no response info, since nothing was served.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        // The cause argument is dropped, whereas the real LoadAdError keeps it for getCause().
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}

/*
 * Holds interstitial state shared with its listeners: a retry counter and the last AdMob and MAX
 * ads. It also starts an AdMob interstitial load whose result goes to an InterstitialLoadCallback.
 */
package ads;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads2.InterstitialLoadCallback;

import checks.Checks;

import app.revenue.AdEventCallback;

public abstract class InterstitialLoader {
    /**
     * Read by InterstitialAdListener to cap retries at 10 and to scale their delay; it is reset to
     * 0 after a successful MAX load.
     */
    public static int retryCount;
    public static InterstitialAd admobInterstitial;
    public static MaxInterstitialAd maxInterstitial;

    /**
     * Requires a non-null activity and unit id. Any exception from building the request or
     * starting the load is printed and swallowed, and the method returns normally.
     */
    public static void loadAdmobInterstitial(Activity activity, AdEventCallback adEventCallback, String adUnitId) {
        Checks.checkNotNull(activity, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Checks.checkNotNull(adUnitId, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        try {
            AdRequest request = new AdRequest.Builder().build();
            Checks.checkNotNullValue(request, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            InterstitialAd.load(activity, adUnitId, request, new InterstitialLoadCallback(activity, adEventCallback, adUnitId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

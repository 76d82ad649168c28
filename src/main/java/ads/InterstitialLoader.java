package ads;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads2.InterstitialLoadCallback;

import checks.Checks;

import app.revenue.AdEventCallback;

public abstract class InterstitialLoader {
    public static int retryCount;
    public static InterstitialAd admobInterstitial;
    public static MaxInterstitialAd maxInterstitial;

    public static void loadAdmobInterstitial(Activity activity, AdEventCallback adEventCallback, String adUnitId) {
        Checks.checkNotNull(activity, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Checks.checkNotNull(adUnitId, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        try {
            AdRequest build = new AdRequest.Builder().build();
            Checks.checkNotNullValue(build, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            InterstitialAd.load(activity, adUnitId, build, new InterstitialLoadCallback(activity, adEventCallback, adUnitId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * A Runnable that preloads one AdMob banner. Whichever thread runs it, the view is built on the
 * main thread, and it reaches BannerAdLoader.viewPool only once its ad has loaded.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.BannerAdLoader;

/** Loads a banner of the unit into BannerAdLoader's pool, for the next screen that shows one; views are made on the main thread. */
public final class BannerPreloader implements Runnable {
    private final Activity activity;
    private final String adUnitId;

    public BannerPreloader(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        // The view is created and loaded on the main thread, so the work is posted to the main
        // looper instead of being done in run itself.
        new Handler(Looper.getMainLooper()).post(() -> {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(adUnitId);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Only a loaded banner joins the pool; no failure handler is set, so a failed
                    // view is simply not kept.
                    BannerAdLoader.viewPool.offer(adView);
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        });
    }
}

/*
 * Handles AdMob events for one native ad view slot. Clicks and impressions are passed to the
 * listener. On a failed load, a queued ad from NativeAdLoader is shown if one exists, then the
 * request is retried after five seconds until the per-unit count passes five, when failure is
 * reported and the count removed. Invalid-request errors are reported at once with no retry.
 */
package ads2;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.orionstream.ad.template.StreamNativeAdView;

import app.revenue.AdEventCallback;

public final class StreamNativeAdListener extends AdListener {
   public final AdEventCallback listener;
   public final String adUnitId;
   public final StreamNativeAdView view;
   public final int slot;
   public final Context context;
   public final boolean fromPool;

   public StreamNativeAdListener(int slot, Context context, AdEventCallback listener, StreamNativeAdView view, String adUnitId, boolean fromPool) {
      this.listener = listener;
      this.adUnitId = adUnitId;
      this.view = view;
      this.slot = slot;
      this.context = context;
      this.fromPool = fromPool;
   }

   @Override
   public final void onAdClicked() {
      super.onAdClicked();
      AdEventCallback callback = this.listener;
      if (callback != null) {
         callback.onAdClicked("");
      }

   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      super.onAdFailedToLoad(error);
      // Runs before the retry decision, so a queued ad may be shown and a retry still be scheduled
      // for the same failure.
      if (!NativeAdLoader.pendingAds.isEmpty()) {
         NativeAdLoader.showQueuedAd(this.slot, this.listener, this.view);
      }

      if (error.getCode() != AdRequest.ERROR_CODE_INVALID_REQUEST) {
         String unitId = this.adUnitId;
         int requestCount = NativeAdLoader.incrementRequestCount(unitId);
         error.getMessage();
         error.getCode();
         // Returned counts 1 to 5 schedule another attempt, while a count of 6 or more reports the
         // failure and removes the unit's entry, so a later failure sequence starts counting
         // again.
         if (requestCount > 5) {
            AdEventCallback callback = this.listener;
            if (callback != null) {
               callback.onAdLoadFailed("", error.getMessage());
            }

            NativeAdLoader.requestCounts.remove(unitId);
         } else {
            // new Handler() binds to the current thread's Looper, so this callback must arrive on
            // a thread that has one; the retry task reuses this listener's slot, context, view,
            // unit id and pool flag.
            new Handler().postDelayed(new NativeAdRetryTask(this.slot, this.context, this.listener, this.view, unitId, this.fromPool), 5000L);
         }
      } else if (this.listener != null) {
         // Invalid-request failures skip the request counter entirely.
         this.listener.onAdLoadFailed("", error.getMessage());
      }

   }

   @Override
   public final void onAdImpression() {
      super.onAdImpression();
      AdEventCallback callback = this.listener;
      if (callback != null) {
         callback.onAdImpression(this.adUnitId);
      }

   }
}

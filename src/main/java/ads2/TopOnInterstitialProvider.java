/*
 * AdProvider for TopOn. loadAd starts a load whose listener adds the ad to readyAds. show takes
 * the head of that deque and rebinds it to a show listener, and clear empties it. The deque is the
 * only state, and LinkedBlockingDeque is thread-safe, so adds and polls from different threads do
 * not corrupt it.
 */
package ads2;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.facebook.appevents.OooOOO_2;

import java.util.concurrent.LinkedBlockingDeque;

import app.revenue.AdEventCallback;

import policy.ShowPolicy;

/** The TopOn interstitials: loaded ones wait in a queue until shown. */
public final class TopOnInterstitialProvider implements AdProvider {
   public final LinkedBlockingDeque<ATInterstitial> readyAds = new LinkedBlockingDeque<>();

   @Override
   public final void loadAd(Activity activity, AdEventCallback callback, String adUnitId) {
      // Creating or loading the ad can throw; the error is printed, and the caller's callback
      // hears nothing of it.
      try {
         ATInterstitial interstitial = new ATInterstitial(activity, adUnitId);
         interstitial.setAdListener(new TopOnInterstitialListener(this, interstitial, callback, adUnitId, 0));
         interstitial.load();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final boolean isAvailable() {
      return !this.readyAds.isEmpty();
   }

   @Override
   public final void show(Activity activity, InterstitialShowCallback callback, String adUnitId) {
      // With no ready ad, the show fails at once unless ShowPolicy.isLenient() holds. Lenient mode
      // still polls, which on an empty deque returns null and ends in the same failure report.
      if (readyAds.isEmpty() && !ShowPolicy.isLenient()) {
         callback.onAdEvent(adUnitId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      } else {
         ATInterstitial interstitial = readyAds.poll();
         if (interstitial != null) {
            // The listener is replaced with a kind 1 one, so the show events reach this show
            // callback instead of the load callback.
            interstitial.setAdListener(new TopOnInterstitialListener(this, interstitial, callback, adUnitId, 1));
            interstitial.show(activity);
         } else {
            callback.onAdEvent(adUnitId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
         }
      }
   }

   @Override
   public final void clear() {
      this.readyAds.clear();
   }
}

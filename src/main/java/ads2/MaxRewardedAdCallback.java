/*
 * Forwards AppLovin MAX rewarded-ad events. Load results go to the listener given at construction,
 * while click, display-failure, display and hide events go to the static callback on o0OoOoOo_2
 * and are dropped when that callback is null. A loaded ad is pushed onto the front of the owner's
 * ad deque and a revenue event is logged. onUserRewarded sets the owner flag that onAdHidden reads
 * to report whether a reward was earned.
 */
package ads2;

import com.adcolony.sdk.o0OoOoOo_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.facebook.appevents.OooOOO_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingDeque;

import app.revenue.AdEventCallback;

import app.analytics2.AdRevenueTracker;

public final class MaxRewardedAdCallback implements MaxRewardedAdListener {
   public final o0OoOoOo_2 owner;
   public final MaxRewardedAd ad;
   /**
    * Receives load outcomes only; every other event uses the static callback.
    */
   public final AdEventCallback listener;
   public final String adUnitId;

   public MaxRewardedAdCallback(o0OoOoOo_2 owner, MaxRewardedAd ad, AdEventHandler listener, String adUnitId) {
      this.owner = owner;
      this.ad = ad;
      this.listener = listener;
      this.adUnitId = adUnitId;
   }

   @Override
   public final void onAdClicked(MaxAd maxAd) {
      AdEventCallback callback = o0OoOoOo_2.OooOOo0;
      if (callback != null) {
         // Reports the MaxAd's own unit id, while onAdDisplayed and onAdHidden report the id
         // stored in this callback.
         callback.onClicked(maxAd.getAdUnitId());
      }

   }

   @Override
   public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
      AdEventCallback callback = o0OoOoOo_2.OooOOo0;
      if (callback != null) {
         callback.onDisplayFailed(maxAd.getAdUnitId(), error.getMessage());
      }

   }

   @Override
   public final void onAdDisplayed(MaxAd maxAd) {
      AdEventCallback callback = o0OoOoOo_2.OooOOo0;
      if (callback != null) {
         callback.onDisplayed(this.adUnitId);
      }

   }

   @Override
   public final void onAdHidden(MaxAd maxAd) {
      AdEventCallback callback = o0OoOoOo_2.OooOOo0;
      if (callback != null) {
         String unitId = this.adUnitId;
         // Reports 1 when onUserRewarded set the owner flag before the ad was hidden and -1
         // otherwise; this method does not reset the flag.
         int rewardState = 1;
         if (!this.owner.OooOOOO) {
            rewardState = -1;
         }

         callback.onHidden(unitId, rewardState);
      }

   }

   @Override
   public final void onAdLoadFailed(String unitId, MaxError error) {
      AdEventCallback callback = this.listener;
      if (callback != null) {
         callback.onLoadFailed(unitId, error.getMessage());
      }

   }

   @Override
   public final void onAdLoaded(MaxAd maxAd) {
      ((LinkedBlockingDeque) this.owner.OooOOOo).addFirst(this.ad);
      AdEventCallback callback = this.listener;
      if (callback != null) {
         callback.onLoaded(this.adUnitId);
      }

      String unitId = maxAd.getAdUnitId();
      double revenue = maxAd.getRevenue();
      String revenuePrecision = maxAd.getRevenuePrecision();

      try {
         String revenueText = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
         // Revenue of zero or less keeps the default text, and positive values are cut to six
         // characters; for example 0.00123456 becomes "0.0012".
         if (revenue > 0.0) {
            revenueText = Double.toString(revenue);
            if (revenueText.length() > 6) {
               revenueText = revenueText.substring(0, 6);
            }
         }

         HashMap params = new HashMap();
         params.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), unitId);
         params.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), revenueText);
         params.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), revenuePrecision);
         ArrayList trackers = AdRevenueTracker.trackers;
         // Any exception while building or logging the revenue event is printed and swallowed,
         // after the listener has already been told about the load.
         AdRevenueTracker.logEventWithParams(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), params);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public final void onUserRewarded(MaxAd maxAd, MaxReward reward) {
      // Read by onAdHidden to choose between reward state 1 and -1.
      this.owner.OooOOOO = true;
   }
}

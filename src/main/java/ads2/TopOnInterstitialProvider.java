package ads2;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.facebook.appevents.OooOOO_2;

import java.util.concurrent.LinkedBlockingDeque;

import app.revenue.AdEventCallback;

import policy.ShowPolicy;

/** The TopOn interstitials: loaded ones wait in a queue until shown. */
public final class TopOnInterstitialProvider implements AdProvider {
   public final Object payload = new LinkedBlockingDeque<ATInterstitial>();

   @Override
   public final void loadAd(Activity activity, AdEventCallback handler, String adUnitId) {
      try {
         ATInterstitial interstitial = new ATInterstitial(activity, adUnitId);
         interstitial.setAdListener(new TopOnInterstitialListener(this, interstitial, handler, adUnitId, 0));
         interstitial.load();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final boolean isAvailable() {
      return !((LinkedBlockingDeque) this.payload).isEmpty();
   }

   @Override
   public final void show(Activity activity, InterstitialShowCallback callback, String adUnitId) {
      LinkedBlockingDeque deque = (LinkedBlockingDeque) this.payload;
      if (deque.isEmpty() && !ShowPolicy.isLenient()) {
         callback.onAdEvent(adUnitId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      } else {
         ATInterstitial interstitial = (ATInterstitial) deque.poll();
         if (interstitial != null) {
            interstitial.setAdListener(new TopOnInterstitialListener(this, interstitial, callback, adUnitId, 1));
            interstitial.show(activity);
         } else {
            callback.onAdEvent(adUnitId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
         }
      }
   }

   @Override
   public final void clear() {
      ((LinkedBlockingDeque) this.payload).clear();
   }
}

/*
 * Keeps a queue of loaded AdMob rewarded ads behind the AdProvider interface. load starts a
 * request whose callback is a CreditsFragment holding this loader, the handler and the unit id.
 * isReady reports whether the queue holds an ad, show takes the next queued ad and presents it,
 * and clear drops every queued ad.
 */
package ads2;

import listeners.ItemClickListener;

import android.app.Activity;

import com.facebook.appevents.OooOOO_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.concurrent.LinkedBlockingDeque;

public final class AdMobRewardedLoader implements AdProvider {
   /**
    * Shared between the load callback and show, which polls from the head of this deque.
    */
   public final LinkedBlockingDeque ads;
   public boolean rewarded;

   public AdMobRewardedLoader() {
      this.ads = new LinkedBlockingDeque();
   }

   @Override
   public final void load(Activity activity, AdEventHandler handler, String adUnitId) {
      try {
         // Exceptions thrown synchronously while starting the request are printed and swallowed,
         // so nothing reaches the handler from here and the queue is left unchanged.
         RewardedAd.load(activity, adUnitId, (new AdRequest.Builder()).build(), new CreditsFragment(this, handler, adUnitId));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public final boolean isReady() {
      return !this.ads.isEmpty();
   }

   @Override
   public final void show(Activity activity, NativeAdCallbackWrapper callback, String adUnitId) {
      LinkedBlockingDeque deque = this.ads;
      if (deque.isEmpty()) {
         // With no queued ad the caller gets an event for this unit id instead of a shown ad.
         callback.onAdEvent(adUnitId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
      } else {
         RewardedAd ad = (RewardedAd) deque.poll();
         // poll can still return null if another thread empties the deque between the isEmpty
         // check and the poll, and that case reports the same event as an empty queue.
         if (ad != null) {
            // The content callback is attached before show so it receives events from the start of
            // the presentation.
            ad.setFullScreenContentCallback(new RewardedContentCallback(this, callback, adUnitId, 1));
            ad.show(activity, new ItemClickListener(this, 24));
         } else {
            callback.onAdEvent(adUnitId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
         }
      }
   }

   @Override
   public final void clear() {
      this.ads.clear();
   }
}

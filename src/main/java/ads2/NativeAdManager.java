/*
 * Static state and entry points for TopOn native ads. requestAd and requestStreamAd each create a
 * fresh ATNative. They attach a load listener that holds the loader, then start the request. The
 * listeners feed loaded ads into the shared queues pendingAds and unboundAds. They also use
 * retryCounts, keyed by placement id and shared by both listener types, to limit retries.
 */
package ads2;

import android.content.Context;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeEventListener;
import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.ad.template.StreamNativeAdView;
import com.unity3d.services.core.device.Device;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

import app.revenue.AdEventCallback;

import checks.Checks;

public final class NativeAdManager {
    public static AdEventCallback globalListener;
    public static ATNativeEventListener eventListener;
    /**
     * Placement id to the next attempt number, as stored by incrementRetry. Both listener types
     * share it, so failures from pooled and stream requests for the same placement add up.
     */
    public static final HashMap retryCounts = new HashMap();
    public static final LinkedBlockingQueue pendingAds = new LinkedBlockingQueue();
    public static final LinkedBlockingQueue unboundAds = new LinkedBlockingQueue();

    // Returns this call's count (1 on the first call for the placement) and stores the next one.
    public static final int incrementRetry(String placementId) {
        int count;
        HashMap counts = retryCounts;
        if (counts.containsKey(placementId)) {
            Object stored = counts.get(placementId);
            Checks.checkNotNull(stored);
            count = ((Number) stored).intValue();
            counts.put(placementId, Integer.valueOf(count + 1));
        } else {
            count = 1;
            counts.put(placementId, 2);
        }
        return count;
    }

    public static final void requestAd(Context context, AdEventCallback callback, String placementId) {
        Checks.checkNotNullParameter(placementId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        // A new loader for each request; the listener keeps it so that onNativeAdLoaded can read
        // the result.
        ATNative nativeLoader = new ATNative(context, placementId, null);
        nativeLoader.setAdListener(new NativeAdLoadListener(nativeLoader, placementId, context, callback));
        nativeLoader.makeAdRequest();
    }

    /**
     * Loads a native ad for a specific view slot, passing size hints in the loader's local extras.
     */
    public static void requestStreamAd(int slot, Context context, AdEventCallback callback, StreamNativeAdView adView, String placementId) {
        Checks.checkNotNullParameter(context, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(placementId, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        ATNative nativeLoader = new ATNative(context, placementId, null);
        nativeLoader.setAdListener(new StreamNativeAdListener2(nativeLoader, adView, slot, context, placementId, callback));
        float density = context.getResources().getDisplayMetrics().density;
        HashMap extras = new HashMap();
        // Width is the screen width minus 15 dp, rounded; at density 3.0 that is 45.5 rounded down
        // to 45 px, so 1080 becomes 1035.
        extras.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), Integer.valueOf(Device.getScreenWidth() - ((int) (density * 15.0f + 0.5f))));
        // Height is 60 dp rounded; at density 3.0, 180.5 becomes 180 px.
        extras.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), (int) (density * 60.0f + 0.5f));
        nativeLoader.setLocalExtra(extras);
        nativeLoader.makeAdRequest();
    }
}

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
    public static final HashMap retryCounts = new HashMap();
    public static final LinkedBlockingQueue pendingAds = new LinkedBlockingQueue();
    public static final LinkedBlockingQueue unboundAds = new LinkedBlockingQueue();

    // Returns this call's count (1 on the first call for the placement) and stores the next one.
    public static final int incrementRetry(String str) {
        int intValue;
        HashMap hashMap = retryCounts;
        if (hashMap.containsKey(str)) {
            Object obj = hashMap.get(str);
            Checks.checkNotNull(obj);
            intValue = ((Number) obj).intValue();
            hashMap.put(str, Integer.valueOf(intValue + 1));
        } else {
            intValue = 1;
            hashMap.put(str, 2);
        }
        return intValue;
    }

    public static final void requestAd(Context context, AdEventCallback adEventCallback, String str) {
        Checks.checkNotNullParameter(str, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        ATNative aTNative = new ATNative(context, str, null);
        aTNative.setAdListener(new NativeAdLoadListener(aTNative, str, context, adEventCallback));
        aTNative.makeAdRequest();
    }

    public static void requestStreamAd(int i, Context context, AdEventCallback adEventCallback, StreamNativeAdView streamNativeAdView, String str) {
        Checks.checkNotNullParameter(context, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(str, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        ATNative aTNative = new ATNative(context, str, null);
        aTNative.setAdListener(new StreamNativeAdListener2(aTNative, streamNativeAdView, i, context, str, adEventCallback));
        float f = context.getResources().getDisplayMetrics().density;
        HashMap hashMap = new HashMap();
        hashMap.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), Integer.valueOf(Device.getScreenWidth() - ((int) (f * 15.0f + 0.5f))));
        hashMap.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), (int) (f * 60.0f + 0.5f));
        aTNative.setLocalExtra(hashMap);
        aTNative.makeAdRequest();
    }
}

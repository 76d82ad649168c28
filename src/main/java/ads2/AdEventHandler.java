package ads2;

import android.app.Activity;
import android.os.Handler;


import com.bumptech.glide.AdShowState;
import com.facebook.appevents.OooOOO_2;
import com.facebook.internal.ToastHelper;
import com.google.android.gms.ads.AdValue;
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.aws.UserRole;
import com.google.lib_common.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingDeque;

import ads.AdDisplayRunnable;
import ads.AppOpenAdManager;

import app.revenue.AdDialog;
import app.revenue.AdEventCallback;

import app.analytics2.AdRevenueTracker;

import storage.AppStorage;

import callbacks.AdCallback;

import tasks.AdShowTask;

public final class AdEventHandler extends AdEventCallback {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object value;

    public AdEventHandler(int kind, Object target, Object extra, Object value) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.value = value;
    }

    @Override
    public final void onAdLoaded(String ads24) {
        switch (this.kind) {
            case 0:
                {
                    AdManager adManager = (AdManager) this.target;
                    adManager.adStates.put(ads24, 0);
                    while (true) {
                        LinkedBlockingDeque deque = adManager.callbacks;
                        if (deque.isEmpty()) {
                            return;
                        } else {
                            ((AdEventCallback) deque.poll()).onFinish(ads24);
                        }
                    }
                }
            case 1:
                {
                    ArrayList arrayList = AdRevenueTracker.loggers;
                    AdRevenueTracker.logEventWithParam(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), (String) this.value);
                    int storedCount = AppStorage.getInt(ToastHelper.shownInterstitialsKey(), 0);
                    String countKey = ToastHelper.shownInterstitialsKey();
                    int i = storedCount + 1;
                    MMKV mmkv = AppStorage.getMmkv();
                    if (mmkv != null) {
                        mmkv.encode(countKey, i);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdShown(String ads24, int dif) {
        switch (this.kind) {
            case 1:
                {
                    AdDisplayRunnable adDisplayRunnable = (AdDisplayRunnable) this.target;
                    AdCallback adCallback = adDisplayRunnable.callback;
                    if (adCallback != null) {
                        adCallback.onResult(ads24);
                    }
                    AdManager.instance.showInterstitial(adDisplayRunnable.activity, null, ads24);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdClicked(final String ads24, final String origin) {
        switch (this.kind) {
            case 1:
                {
                    if (!OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equals(origin)) {
                        HashMap map = new HashMap<>();
                        map.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), (String) this.value);
                        map.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), origin);
                        ArrayList arrayList = AdRevenueTracker.loggers;
                        AdRevenueTracker.logEventWithParams(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), map);
                    }
                    AdDisplayRunnable adDisplayRunnable = (AdDisplayRunnable) this.target;
                    AdCallback adCallback = adDisplayRunnable.callback;
                    if (adCallback != null) {
                        adCallback.onResult(origin);
                    }
                    AdManager.instance.showInterstitial(adDisplayRunnable.activity, null, ads24);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdClosed(String value) {
        switch (this.kind) {
            case 1:
                {
                    ArrayList arrayList = AdRevenueTracker.loggers;
                    String eventName = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                    String str = (String) this.value;
                    AdRevenueTracker.logEventWithParam(eventName, str);
                    AdDisplayRunnable adDisplayRunnable = (AdDisplayRunnable) this.target;
                    boolean hasSeparator = adDisplayRunnable.content.contains(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    String str2 = adDisplayRunnable.content;
                    if (hasSeparator) {
                        String[] strArrSplit = str2.split(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        AdRevenueTracker.logEventWithParam(strArrSplit[0], strArrSplit[1]);
                    } else {
                        AdRevenueTracker.logEventToAll(str2);
                    }
                    if (!OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equals(str) && !OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equals(str)) {
                        UserRole.INSTANCE.resetUserActivity();
                    }
                    AdShowState.appOpenAdAllowed = false;
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void showAdDialog() {
        switch (this.kind) {
            case 1:
                {
                    long adTimeMask = AwsConfig.INSTANCE.getSetting().getAdTimeMask();
                    if (adTimeMask > 0) {
                        AdDialog adDialog = new AdDialog(AppOpenAdManager.currentActivity);
                        String[] strArr = (String[]) this.extra;
                        String str = strArr[0];
                        Activity activity = adDialog.activity;
                        if (activity != null) {
                            try {
                                adDialog.show();
                                ArrayList arrayList = AdRevenueTracker.loggers;
                                AdRevenueTracker.logEventToAll(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                                adDialog.findViewById(R.id.holder).setOnClickListener(v -> adDialog.dismiss());
                                activity.runOnUiThread(new AdShowTask(adDialog, adTimeMask, 1));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdLoadFailed(String ads24, String response) {
        switch (this.kind) {
            case 0:
                AdManager adManager = (AdManager) this.target;
                HashMap map = adManager.adStates;
                int iIntValue = map.containsKey(ads24) ? ((Integer) map.get(ads24)).intValue() : 1;
                map.put(ads24, Integer.valueOf(iIntValue + 1));
                // From ten attempts on the queued callbacks get the error; otherwise retry after a delay.
                if (iIntValue >= 10) {
                    while (true) {
                        LinkedBlockingDeque deque = adManager.callbacks;
                        if (deque.isEmpty()) {
                            return;
                        } else {
                            ((AdEventCallback) deque.poll()).onEvent(ads24, response);
                        }
                    }
                } else {
                    new Handler().postDelayed(() -> adManager.provider.loadAd((Activity) this.extra, this, ads24), ((long) iIntValue) * 500);
                    return;
                }
            default:
                break;
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 1:
                {
                    ArrayList arrayList = AdRevenueTracker.loggers;
                    AdRevenueTracker.trackAdRevenue(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), (String) this.value, adValue);
                    return;
                }
            default:
                return;
        }
    }
}

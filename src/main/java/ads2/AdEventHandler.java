/*
 * Dispatches ad lifecycle callbacks by a kind code fixed at construction; every callback ignores
 * any kind other than 0 or 1. Kind 0 treats target as an AdManager: it retries failed loads with
 * growing delays and, once a unit loads or fails for the last time, drains the manager's queue of
 * waiting callbacks. Kind 1 treats target as an AdDisplayRunnable and value as a placement string.
 * It logs analytics events, counts shown interstitials, passes results to the runnable's callback
 * and asks the shared AdManager for a further interstitial. The casts of target, extra and value
 * are unchecked, so the constructor arguments must match the kind.
 */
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
    /**
     * Selects the switch branch that each callback runs; kind 0 acts only in onAdLoaded and
     * onAdLoadFailed, and kind 1 acts everywhere except onAdLoadFailed.
     */
    public final int kind;
    /**
     * An AdManager for kind 0 and an AdDisplayRunnable for kind 1, cast without checks inside each
     * branch.
     */
    public final Object target;
    /**
     * For kind 0, the Activity passed to each retried load; for kind 1, a String array whose first
     * element showAdDialog reads.
     */
    public final Object extra;
    /**
     * For kind 1, the placement string logged with events and compared when an ad closes.
     */
    public final Object value;

    public AdEventHandler(int kind, Object target, Object extra, Object value) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.value = value;
    }

    @Override
    public final void onAdLoaded(String adUnitId) {
        switch (this.kind) {
            case 0:
                {
                    AdManager adManager = (AdManager) this.target;
                    // Storing 0 resets the unit's attempt count, so a later failure reads 0 and
                    // retries after a 0 ms delay. Each queued callback then receives the unit id
                    // and is removed, until the deque is empty.
                    adManager.adStates.put(adUnitId, 0);
                    while (true) {
                        LinkedBlockingDeque deque = adManager.callbacks;
                        if (deque.isEmpty()) {
                            return;
                        } else {
                            ((AdEventCallback) deque.poll()).onFinish(adUnitId);
                        }
                    }
                }
            case 1:
                {
                    AdRevenueTracker.logEventWithParam(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), (String) this.value);
                    // Raises the persisted interstitial counter by one, reading 0 when nothing is
                    // stored; if MMKV is unavailable the increment is dropped.
                    int storedCount = AppStorage.getInt(ToastHelper.shownInterstitialsKey(), 0);
                    String countKey = ToastHelper.shownInterstitialsKey();
                    int newCount = storedCount + 1;
                    MMKV mmkv = AppStorage.getMmkv();
                    if (mmkv != null) {
                        mmkv.encode(countKey, newCount);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdShown(String adUnitId, int state) {
        switch (this.kind) {
            case 1:
                {
                    // Passes the unit id to the runnable's optional callback, then asks the shared
                    // AdManager to show an interstitial on the runnable's activity.
                    AdDisplayRunnable adDisplayRunnable = (AdDisplayRunnable) this.target;
                    AdCallback adCallback = adDisplayRunnable.callback;
                    if (adCallback != null) {
                        adCallback.onResult(adUnitId);
                    }
                    AdManager.instance.showInterstitial(adDisplayRunnable.activity, null, adUnitId);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdClicked(final String adUnitId, final String message) {
        switch (this.kind) {
            case 1:
                {
                    // A click event carrying the placement and message is logged unless the
                    // message equals a fixed marker; the callback receives the message either way.
                    if (!OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equals(message)) {
                        HashMap map = new HashMap<>();
                        map.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), (String) this.value);
                        map.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), message);
                        AdRevenueTracker.logEventWithParams(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), map);
                    }
                    AdDisplayRunnable adDisplayRunnable = (AdDisplayRunnable) this.target;
                    AdCallback adCallback = adDisplayRunnable.callback;
                    if (adCallback != null) {
                        adCallback.onResult(message);
                    }
                    AdManager.instance.showInterstitial(adDisplayRunnable.activity, null, adUnitId);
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
                    String eventName = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                    String placement = (String) this.value;
                    AdRevenueTracker.logEventWithParam(eventName, placement);
                    AdDisplayRunnable adDisplayRunnable = (AdDisplayRunnable) this.target;
                    // If the placement name contains the separator, the first two split pieces are
                    // logged as event name and parameter; otherwise the whole name is logged as a
                    // single event.
                    boolean hasSeparator = adDisplayRunnable.placementName.contains(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    String placementName = adDisplayRunnable.placementName;
                    if (hasSeparator) {
                        String[] parts = placementName.split(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        AdRevenueTracker.logEventWithParam(parts[0], parts[1]);
                    } else {
                        AdRevenueTracker.logEventToAll(placementName);
                    }
                    // User activity is reset unless the placement matches either of two fixed
                    // values.
                    if (!OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equals(placement) && !OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}).equals(placement)) {
                        UserRole.INSTANCE.resetUserActivity();
                    }
                    // Every close of a kind 1 ad sets the shared appOpenAdAllowed flag to false.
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
                    // Only a positive adTimeMask from the remote settings shows the dialog; zero
                    // or a negative value skips it entirely.
                    long adTimeMask = AwsConfig.INSTANCE.getSetting().getAdTimeMask();
                    if (adTimeMask > 0) {
                        AdDialog adDialog = new AdDialog(AppOpenAdManager.currentActivity);
                        String[] strippedPlacement = (String[]) this.extra;
                        String placement = strippedPlacement[0];
                        Activity activity = adDialog.activity;
                        if (activity != null) {
                            try {
                                adDialog.show();
                                AdRevenueTracker.logEventToAll(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                                // Tapping the holder view dismisses the dialog early, and
                                // AdShowTask then runs on the UI thread with the dialog and the
                                // mask value.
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
    public final void onAdLoadFailed(String adUnitId, String message) {
        switch (this.kind) {
            case 0:
                AdManager adManager = (AdManager) this.target;
                HashMap map = adManager.adStates;
                // An unknown unit starts at 1, and the stored count is raised before the check.
                // For example, the first failure reads 1, stores 2 and retries after 500 ms, and
                // the ninth reads 9 and waits 4500 ms.
                int attempts = map.containsKey(adUnitId) ? ((Integer) map.get(adUnitId)).intValue() : 1;
                map.put(adUnitId, Integer.valueOf(attempts + 1));
                // From ten attempts on the queued callbacks get the error; otherwise retry after a delay.
                if (attempts >= 10) {
                    while (true) {
                        LinkedBlockingDeque deque = adManager.callbacks;
                        if (deque.isEmpty()) {
                            return;
                        } else {
                            ((AdEventCallback) deque.poll()).onEvent(adUnitId, message);
                        }
                    }
                } else {
                    // The retry passes this same handler as the load callback, so a further
                    // failure returns here with a higher count. The no-argument Handler posts to
                    // the calling thread's Looper.
                    new Handler().postDelayed(() -> adManager.provider.loadAd((Activity) this.extra, this, adUnitId), ((long) attempts) * 500);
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
                    // Forwards the paid value to the revenue tracker together with this handler's
                    // placement.
                    AdRevenueTracker.trackAdRevenue(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), (String) this.value, adValue);
                    return;
                }
            default:
                return;
        }
    }
}

package ads;

import android.app.Activity;
import android.app.Dialog;

import ads2.AdDialogPresenter;
import ads2.AdEventHandler;
import ads2.AdManager;
import ads2.InterstitialShowCallback;

import app.revenue.AdActivityRunnable;

import dialogs.AdDialogHolder;

import callbacks.AdCallback;

public final class AdDisplayRunnable
        implements Runnable {

    public final String content;
    public final Activity activity;
    public final String adUnitId;
    public final boolean canShowDialog;
    public final long delayMs;
    public final AdCallback callback;

    public AdDisplayRunnable(long delayMs, Activity activity, AdCallback callback, String adUnitId, String name, boolean canShowDialog) {
        this.content = adUnitId;
        this.activity = activity;
        this.adUnitId = name;
        this.canShowDialog = canShowDialog;
        this.delayMs = delayMs;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String[] adUnitId = new String[]{this.content.replace(
                com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{},
                        new byte[]{}), "")};
        String placement = adUnitId[0];
        if (placement.contains(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{},
                new byte[]{}))) {
            if (placement.contains(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{},
                    new byte[]{}))) {
                placement = com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{},
                        new byte[]{});
            } else {
                placement = com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{},
                        new byte[]{});
            }
        }
        AdManager adManager = AdManager.instance;
        AdEventHandler provider = new AdEventHandler(1, this, adUnitId, placement);
        adManager.updateProvider();
        String adUnitId2 = this.adUnitId;
        boolean isAdReady = adManager.isAdReady(adUnitId2);
        Activity activity = this.activity;
        if (!isAdReady) {
            adManager.provider.loadAd(activity, null, adUnitId2);
        }
        if (isAdReady && (!this.canShowDialog || adManager.isIntervalElapsed())) {
            long j = this.delayMs;
            if (j > 0) {
                AdDialogPresenter adDialogPresenter = new AdDialogPresenter(adManager, activity, adUnitId2, provider);
                Dialog currentDialog = AdDialogHolder.currentDialog;
                if (currentDialog != null) {
                    if (currentDialog.isShowing()) {
                        currentDialog.dismiss();
                    }
                    AdDialogHolder.currentDialog = null;
                }
                activity.runOnUiThread(new AdActivityRunnable(activity, adDialogPresenter, j));
            } else {
                adManager.provider.show(activity, new InterstitialShowCallback(adManager, provider), adUnitId2);
            }
        } else {
            provider.onAdClicked(adUnitId2, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        }
    }
}

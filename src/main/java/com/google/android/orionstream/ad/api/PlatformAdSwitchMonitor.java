/*
 * Acts as a single shared lifecycle observer that tracks the foreground activity and tries to show
 * an ad whenever a qualifying activity starts. Resume and start store the activity in
 * currentActivity when it passes AdShowState.isOwnScreen, and destroy clears it. On start it reads
 * the remote ad switch and the ad-ready state, then either opens an ad dialog through
 * AdActivityRunnable or requests an interstitial from AdManager.
 */
package com.google.android.orionstream.ad.api;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.orionstream.aws.AwsConfig;

import java.util.ArrayList;

import ads.AppOpenAdManager;
import ads.DismissListener;
import ads2.AdManager;
import adunit.AdUnitIds;
import app.analytics2.AdRevenueTracker;
import app.revenue.AdActivityRunnable;
import dialogs.AdDialogHolder;

public class PlatformAdSwitchMonitor implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static final PlatformAdSwitchMonitor INSTANCE = new PlatformAdSwitchMonitor();

    public Application application;

    public Activity currentActivity;

    public BroadcastReceiver receiver;

    public final ArrayList activities = new ArrayList();

    public final boolean isAdEnabled() {
        // The application field stays null until it is assigned, and until then this method
        // returns false, so onActivityStarted cannot take the dialog path.
        if (this.application != null) {
            return AdManager.instance.isAdReady(AdUnitIds.interstitialUnitId());
        }
        return false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (com.bumptech.glide.AdShowState.isOwnScreen(activity)) {
            // This clears the field for any qualifying activity that is destroyed, even one other
            // than the activity currently stored.
            this.currentActivity = null;
        }
        this.activities.remove(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (com.bumptech.glide.AdShowState.isOwnScreen(activity)) {
            this.currentActivity = activity;
        }
    }

    // Shows the ad dialog when an ad is ready, otherwise requests one.
    @Override
    public void onActivityStarted(Activity activity) {
        try {
            if (com.bumptech.glide.AdShowState.isOwnScreen(activity) && AwsConfig.INSTANCE.getSetting().getAdEnableSwitch()) {
                this.currentActivity = activity;
                if (com.bumptech.glide.AdShowState.appOpenAdAllowed && this.isAdEnabled()) {
                    Dialog shown = AdDialogHolder.currentDialog;
                    boolean isShowingDialog = shown != null && shown.isShowing();

                    // When a dialog is already showing, no new one opens and control falls through
                    // to the interstitial check below.
                    if (!isShowingDialog) {
                        // A destroyed or finishing activity stops the whole method here, so
                        // neither the dialog nor the interstitial request happens.
                        if (!activity.isDestroyed() && !activity.isFinishing()) {
                            AdRevenueTracker.logEventToAll(com.bumptech.glide.OooO_2.OooOOO(new byte[] {}, new byte[] {}));
                        }
                        else {
                            return;
                        }
                        DismissListener dismissListener = new DismissListener(AppOpenAdManager.INSTANCE, activity);
                        // This dialog was just found not showing, so this step mostly drops the
                        // old reference before the new dialog is posted.
                        Dialog dialog = AdDialogHolder.currentDialog;
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                AdDialogHolder.currentDialog.dismiss();
                            }
                            AdDialogHolder.currentDialog = null;
                        }
                        // The dialog is posted to the UI thread with a DismissListener that ties
                        // it to AppOpenAdManager for this activity.
                        activity.runOnUiThread(new AdActivityRunnable(activity, dismissListener));
                        return;
                    }
                }
                // Control reaches this check when app-open ads are disallowed, no ad is ready, or
                // a dialog is already up, and an interstitial is requested only while no ad is
                // ready and the remote switch is still on.
                if (!this.isAdEnabled() && !this.isAdEnabled() && AwsConfig.INSTANCE.getSetting().getAdEnableSwitch()) {
                    AdManager.instance.showInterstitial(this.currentActivity, null, AdUnitIds.interstitialUnitId());
                    return;
                }
            }
        }
        catch (Exception e) {
            // Any exception is printed rather than thrown, so a failure in ad handling does not
            // escape the lifecycle callback.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}

package com.google.android.orionstream.ad.api;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.orionstream.aws.AwsConfig;

import java.util.ArrayList;

import adconfig.AdUnitIds;
import adcore.AdManager;
import adsupport.AdDialogTask;
import common.EventLogger;
import dialogs.DialogHolder;
import support.OwnerHandle;

public class PlatformAdSwitchMonitor implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static final PlatformAdSwitchMonitor INSTANCE = new PlatformAdSwitchMonitor();

    public Application application;

    public Activity currentActivity;

    public OwnerHandle lifecycleOwner;

    public final ArrayList activities = new ArrayList();

    public final boolean isAdEnabled() {
        if (this.application != null) {
            return AdManager.instance.isAdAvailable(AdUnitIds.currentAdUnitId());
        }
        return false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (com.bumptech.glide.OooO0OO_2.OooOo(activity)) {
            this.currentActivity = null;
        }
        this.activities.remove(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (com.bumptech.glide.OooO0OO_2.OooOo(activity)) {
            this.currentActivity = activity;
        }
    }

    // Shows the ad dialog when an ad is ready, otherwise requests one.
    @Override
    public void onActivityStarted(Activity activity) {
        try {
            if (com.bumptech.glide.OooO0OO_2.OooOo(activity) && AwsConfig.INSTANCE.getSetting().getAdEnableSwitch()) {
                this.currentActivity = activity;
                if (com.bumptech.glide.OooO0OO_2.OooOOo0 && this.isAdEnabled()) {
                    Dialog app = DialogHolder.dialog;
                    boolean isShowingDialog = app != null && app.isShowing();

                    if (!isShowingDialog) {
                        if (!activity.isDestroyed() && !activity.isFinishing()) {
                            EventLogger.log(com.bumptech.glide.OooO_2.OooOOO(new byte[] {}, new byte[] {}));
                        }
                        else {
                            return;
                        }
                        AdSwitchCallback action = new AdSwitchCallback(this, activity);
                        Dialog dialog = DialogHolder.dialog;
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                DialogHolder.dialog.dismiss();
                            }
                            DialogHolder.dialog = null;
                        }
                        activity.runOnUiThread(new AdDialogTask(activity, action));
                        return;
                    }
                }
                if (!this.isAdEnabled() && !this.isAdEnabled() && AwsConfig.INSTANCE.getSetting().getAdEnableSwitch()) {
                    AdManager.instance.loadAd(this.currentActivity, null, AdUnitIds.currentAdUnitId());
                    return;
                }
            }
        }
        catch (Exception e) {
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

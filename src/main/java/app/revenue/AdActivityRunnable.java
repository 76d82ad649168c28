/*
 * Shows a non-cancelable mask dialog on an activity and registers it as the current ad dialog.
 * After delayMs it closes the dialog and may run the presenter. One constructor takes a presenter
 * and an explicit delay with no dismiss listener; the other takes a dismiss listener and reads the
 * delay from the remote setting. The delayed step is posted on the activity's decor view, so it
 * runs on the main thread.
 */
package app.revenue;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.orionstream.aws.AwsConfig;

import dialogs.AdDialogHolder;

/**
 * Shows the "ad loading" mask on the activity and closes it after the loading time; then the interstitial follows:
 * the presenter shows it, or the dismiss listener of the app-open ad takes over.
 */
public final class AdActivityRunnable implements Runnable {
    public final Activity activity;
    public final Runnable presenter;
    public final DialogInterface.OnDismissListener dismissListener;
    public final long delayMs;

    public AdActivityRunnable(Activity activity, Runnable presenter, long delayMs) {
        this.activity = activity;
        this.presenter = presenter;
        this.dismissListener = null;
        this.delayMs = delayMs;
    }

    public AdActivityRunnable(Activity activity, DialogInterface.OnDismissListener dismissListener) {
        this.activity = activity;
        this.presenter = null;
        this.dismissListener = dismissListener;
        this.delayMs = AwsConfig.INSTANCE.getSetting().getAdTimeLoading();
    }

    @Override
    public void run() {
        // Showing a dialog on a finishing or destroyed activity would fail, so run stops early.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AdDialog dialog = new AdDialog(activity);
        dialog.setOnDismissListener(dismissListener);
        AdDialogHolder.currentDialog = dialog;
        dialog.show();
        activity.getWindow().getDecorView().postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The shared slot is cleared only if it still holds this dialog, so a newer dialog
            // registered during the delay is kept.
            if (AdDialogHolder.currentDialog == dialog) {
                AdDialogHolder.currentDialog = null;
            }
            // The presenter is skipped if the activity began finishing during the delay.
            if (presenter != null && !activity.isFinishing()) {
                presenter.run();
            }
        }, delayMs);
    }
}

/*
 * When a dialog is dismissed, logs an event to all trackers and asks ActivityNavigator to navigate
 * from the activity under a fixed key. It passes an action that dismisses the dialog and returns
 * Unit.
 */
package ads;

import android.app.Activity;
import android.content.DialogInterface;

import app.analytics2.AdRevenueTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.ActivityNavigator;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final AppOpenAdManager host;
    public final Activity activity;

    public DismissListener(AppOpenAdManager host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AdRevenueTracker.logEventToAll(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        String key = com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        // The dismissal is wrapped as a Function0 and handed to the navigator rather than run
        // here.
        Function0<Unit> action = () -> {
            dialogInterface.dismiss();
            return Unit.INSTANCE;
        };
        ActivityNavigator.INSTANCE.navigate(this.activity, key, action);
    }
}

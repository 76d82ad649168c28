package ads;

import android.app.Activity;
import android.content.DialogInterface;

import app.analytics2.AdRevenueTracker;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final AdDialogHost host;
    public final Activity activity;

    public DismissListener(AdDialogHost host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AdRevenueTracker.logEventToAll(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        String key = com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        DialogDismissAction action = new DialogDismissAction(host, dialogInterface);
        kotlinx.serialization.json.internal.o000oOoO_2.Oooo000(this.activity, key, action);
    }
}

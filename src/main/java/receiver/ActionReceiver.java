/*
 * On any broadcast, whatever its intent, onReceive copies AwsConfig's ad enable switch into the
 * static AdShowState.appOpenAdAllowed. A switch that is off therefore leaves the app-open ad
 * unarmed.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.AdShowState;
import com.google.android.orionstream.aws.AwsConfig;

/**
 * Broadcast receiver that the splash registers for the app-open ad manager (kind 8): the broadcast arms the
 * app-open ad, which the manager shows when an activity starts again.
 */
public final class ActionReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public ActionReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The switch is read when the broadcast arrives, so a value changed after registration
        // still counts.
        AdShowState.appOpenAdAllowed = AwsConfig.INSTANCE.getSetting().getAdEnableSwitch();
    }
}

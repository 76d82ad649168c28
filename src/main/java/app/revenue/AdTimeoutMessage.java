/*
 * An immutable pair of an activity and an ad unit id; both fields are final and are not checked
 * for null.
 */
package app.revenue;

import android.app.Activity;

/** What a cache reload message carries: the ad unit to load again and the activity to load it for. */
public final class AdTimeoutMessage {
    public final Activity activity;
    public final String adUnitId;

    public AdTimeoutMessage(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }
}

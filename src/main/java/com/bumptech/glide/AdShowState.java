/*
 * A static flag that other ad code reads and writes, and a check that tests whether the activity's
 * class name starts with its package name.
 */
package com.bumptech.glide;

import android.app.Activity;

/** Ad state: whether an app-open ad may show, and on which activity. */
public final class AdShowState {
    /** Whether the app-open ad may show now: set from the remote setting, cleared while another ad shows. */
    public static boolean appOpenAdAllowed;

    private AdShowState() {
    }

    /** Whether the activity is one of the app's own screens (not an ad or player activity of another package). */
    public static boolean isOwnScreen(Activity activity) {
        return activity.getClass().getName().startsWith(activity.getPackageName());
    }
}

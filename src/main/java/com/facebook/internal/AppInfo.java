/*
 * Two static helpers that read the application's package name and flags.
 */
package com.facebook.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import base.AppHolder;

/** The invite link and the debug-build check. */
public final class AppInfo {
    private AppInfo() {
    }

    /** The referrer (invite) link of the remote config with this app's package name filled in. */
    public static String inviteLink(String referrer) {
        // referrer is used as a format string with the package name as its only argument. A
        // referrer with two placeholders throws MissingFormatArgumentException.
        return String.format(referrer, AppHolder.getContext().getPackageName());
    }

    /** Whether the app is a debuggable build. */
    public static boolean isDebuggable(Context context) {
        // Tests the debuggable bit in the application flags, which is set for debuggable builds.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

package com.bumptech.glide;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.facebook.appevents.WatchHistoryStore;
import com.google.android.orionstream.bean.WatchHistory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Ad-state helpers (whether an app-open ad may show, and on which activity) and view look-ups of the bindings. */
public final class OooO0o_2 {
    /** Whether the app-open ad may show now: set from the remote setting, cleared while another ad shows. */
    public static boolean OooO0O0;

    private OooO0o_2() {
    }

    /** Whether the activity is one of the app's own screens (not an ad or player activity of another package). */
    public static boolean OoooOOo(Activity activity) {
        return activity.getClass().getName().startsWith(activity.getPackageName());
    }

    public static <T extends View> T OooOOoo(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static void Ooooo0o(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** The entries of the watchlist (100) or the watch history (101), the latest first. */
    public static List<WatchHistory> OooOo0o(int dbFor) {
        return WatchHistoryStore.entries(dbFor);
    }

    /** Records that the title was played: it heads the watch history. */
    public static void OooO0O0(WatchHistory history) {
        WatchHistoryStore.recordPlayed(history);
    }
}

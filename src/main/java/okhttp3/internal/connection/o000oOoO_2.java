package okhttp3.internal.connection;

import android.os.Bundle;

import com.google.android.orionstream.bean.WatchHistory;
import com.google.android.orionstream.fragment.stream.EpisodeDetailsFragment;

/** The app's own factory under this name: the season details screen of a watch-history entry at an episode. */
public final class o000oOoO_2 {
    private o000oOoO_2() {
    }

    /** Whether a path of a zip resource is kept: class files are not. */
    public static boolean OooO00o(okio.Path path) {
        return !path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }

    public static EpisodeDetailsFragment OooOOOo(WatchHistory history, int episode) {
        EpisodeDetailsFragment fragment = new EpisodeDetailsFragment(history, episode);
        fragment.setArguments(new Bundle());
        return fragment;
    }
}

/*
 * A static factory behind a private constructor. It builds the fragment through its two-argument
 * constructor and attaches an empty Bundle, so getArguments on the result is never null.
 */
package okhttp3.internal.connection;

import android.os.Bundle;

import com.google.android.orionstream.bean.WatchHistory;
import com.google.android.orionstream.fragment.stream.EpisodeDetailsFragment;

/** The episode details screen of a watch-history entry, opened at the given episode. */
public final class EpisodeDetailsFactory {
    private EpisodeDetailsFactory() {
    }

    public static EpisodeDetailsFragment forHistory(WatchHistory history, int episode) {
        EpisodeDetailsFragment fragment = new EpisodeDetailsFragment(history, episode);
        fragment.setArguments(new Bundle());
        return fragment;
    }
}

package okhttp3.internal.connection;

import android.os.Bundle;

import com.google.android.orionstream.bean.WatchHistory;
import com.google.android.orionstream.fragment.stream.EpisodeDetailsFragment;

/** The app's own factory under this name: the season details screen of a watch-history entry at an episode. */
public final class SeasonDetailsFactory {
    private SeasonDetailsFactory() {
    }

    public static EpisodeDetailsFragment forHistory(WatchHistory history, int episode) {
        EpisodeDetailsFragment fragment = new EpisodeDetailsFragment(history, episode);
        fragment.setArguments(new Bundle());
        return fragment;
    }
}

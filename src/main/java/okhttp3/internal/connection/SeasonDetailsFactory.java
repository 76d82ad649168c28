package okhttp3.internal.connection;

import android.os.Bundle;

import com.google.android.orionstream.bean.WatchHistory;
import com.google.android.orionstream.fragment.stream.StreamDetailsFragment2;

/** The app's own factory under this name: the season details screen of a watch-history entry at an episode. */
public final class SeasonDetailsFactory {
    private SeasonDetailsFactory() {
    }

    public static StreamDetailsFragment2 forHistory(WatchHistory history, int episode) {
        StreamDetailsFragment2 fragment = new StreamDetailsFragment2(history, episode);
        fragment.setArguments(new Bundle());
        return fragment;
    }
}

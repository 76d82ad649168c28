package okhttp3.internal.connection;

import android.os.Bundle;

import com.google.android.orionstream.bean.WatchHistory;
import com.google.android.orionstream.fragment.stream.StreamDetailsFragment2;

/** The app's own factory under this name: the season details screen of a watch-history entry at an episode. */
public final class o000oOoO_2 {
    private o000oOoO_2() {
    }

    public static StreamDetailsFragment2 OooOOOo(WatchHistory history, int episode) {
        StreamDetailsFragment2 fragment = new StreamDetailsFragment2(history, episode);
        fragment.setArguments(new Bundle());
        return fragment;
    }
}

package com.google.android.orionstream.fragment.stream

import com.facebook.appevents.OooOO0O_2
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.bean.WatchHistory

// What the other episode details version's Share and Watchlist buttons call: the actions of the episode details
// screen's buttons (EpisodeDetailsHandler cases 2 and 3)

fun TvDetailsFragment.share(history: WatchHistory) {
    com.facebook.internal.o000O0o_2.OooOo0o(requireActivity(), com.facebook.internal.o000OO0O_2.Oooo0O0(AwsConfig.awsModel.streamInfo.referrer))
}

fun TvDetailsFragment.addStreamToWatchList(history: WatchHistory) {
    if (OooOO0O_2.OoooO(history)) {
        OooOO0O_2.OoooOo0(history)
    } else {
        history.type = 2
        OooOO0O_2.Oooo0(history)
    }
    updateWatchListButton()
}

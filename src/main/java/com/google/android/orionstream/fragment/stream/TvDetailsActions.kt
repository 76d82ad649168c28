/*
 * Extension functions on TvDetailsFragment that share the invite link and toggle a title's
 * watchlist entry.
 */
package com.google.android.orionstream.fragment.stream

import com.facebook.appevents.WatchHistoryStore
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.bean.WatchHistory

// What the other episode details version's Share and Watchlist buttons call: the actions of the episode details
// screen's buttons (EpisodeDetailsHandler cases 2 and 3)

fun TvDetailsFragment.share(history: WatchHistory) {
    // The shared text is the invite link built from the stream info's referrer, so it is the same
    // whatever title is on screen.
    com.facebook.internal.ShareSheet.shareText(requireActivity(), com.facebook.internal.AppInfo.inviteLink(AwsConfig.awsModel.streamInfo.referrer))
}

/**
 * An entry already on the watchlist is removed; otherwise it is stamped type 2 before it is
 * stored. The type is set on the caller's own object.
 */
fun TvDetailsFragment.addStreamToWatchList(history: WatchHistory) {
    if (WatchHistoryStore.isInWatchlist(history)) {
        WatchHistoryStore.removeFromWatchlist(history)
    } else {
        history.type = 2
        WatchHistoryStore.addToWatchlist(history)
    }
    // Runs after either branch, so the button follows the store.
    updateWatchListButton()
}

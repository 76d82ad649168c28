package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.bean.WatchHistory

/** Posted on the bus by the other episode details version's Play button: the entry, its episode and the chip. */
class PlayEpisodeEvent(val history: WatchHistory, val episode: Int, val position: Int)

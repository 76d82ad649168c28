/*
 * Runs WatchHistoryStore against a real ObjectBox store, built afresh in a temporary folder before
 * each test and set as StoreHelper.boxStore for the helpers to use. entry makes a WatchHistory
 * whose title is "t" followed by its id, with type 1 and season 1 unless others are given. The
 * first test adds, re-adds and removes watchlist rows while also recording history. The second
 * records several seasons of one type 2 title, then looks them up and deletes them by id, season
 * and type.
 */
package com.facebook.appevents

import com.google.android.orionstream.bean.MyObjectBox
import com.google.android.orionstream.bean.WatchHistory
import kotlinx.serialization.json.internal.StoreHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The watchlist (100) and history (101) rules of the store helpers: one row per title, per season for TV. */
class WatchHistoryStoreTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Before
    fun openStore() {
        StoreHelper.boxStore = MyObjectBox.builder().baseDirectory(dir.root).build()
    }

    private fun entry(dbId: Long, type: Int = 1, season: Int = 1) =
        WatchHistory().apply { this.dbId = dbId; this.type = type; seasonNumber = season; title = "t$dbId" }

    @Test
    fun watchlistKeepsOneRowPerTitleAndSeasonApartFromHistory() {
        val movie = entry(7)
        WatchHistoryStore.addToWatchlist(movie)
        WatchHistoryStore.addToWatchlist(entry(9, type = 2, season = 1))
        WatchHistoryStore.addToWatchlist(entry(7))
        WatchHistoryStore.recordPlayed(entry(7))
        // Adding 7 again made no second row, and recordPlayed went to history only, so the
        // watchlist holds 7 then 9 in the order they were added.
        assertEquals(listOf(7L, 9L), WatchHistoryStore.entries(100).map { it.dbId })
        assertTrue(WatchHistoryStore.isInWatchlist(entry(9, type = 2, season = 1)))
        assertFalse(WatchHistoryStore.isInWatchlist(entry(9, type = 2, season = 2)))
        // Id 9 with type 1 does not match the type 2 row, so type counts as well as season.
        assertFalse(WatchHistoryStore.isInWatchlist(entry(9)))

        WatchHistoryStore.removeFromWatchlist(movie)
        assertFalse(WatchHistoryStore.isInWatchlist(movie))
        assertEquals(listOf(7L), WatchHistoryStore.entries(101).map { it.dbId })
    }

    @Test
    fun historyIsFoundAndDeletedByIdSeasonAndType() {
        WatchHistoryStore.recordPlayed(entry(5, type = 2, season = 1).apply { episode = 3 })
        WatchHistoryStore.recordPlayed(entry(5, type = 2, season = 2))
        WatchHistoryStore.recordPlayed(entry(5, type = 2, season = 1).apply { episode = 4 })
        WatchHistoryStore.recordPlayed(entry(6))
        // The third record replaced the first (same id, season and type), so season 1 shows
        // episode 4; the arguments are id, season, type.
        assertEquals(4, WatchHistoryStore.seasonHistory(5, 1, 2)!!.episode)
        assertNull(WatchHistoryStore.seasonHistory(5, 3, 2))
        assertEquals(listOf(6L, 5L, 5L), WatchHistoryStore.entries(101).map { it.dbId })

        // deleteSeason takes id, season, list, while deleteTitle takes id, list, type; deleting
        // season 1 of 5 and all of 6 leaves only 5's season 2.
        WatchHistoryStore.deleteSeason(5, 1, 101)
        WatchHistoryStore.deleteTitle(6, 101, 1)
        assertEquals(listOf(2), WatchHistoryStore.entries(101).map { it.seasonNumber })
    }
}

package com.facebook.appevents

import com.google.android.orionstream.bean.MyObjectBox
import com.google.android.orionstream.bean.WatchHistory
import kotlinx.serialization.json.internal.o000oOoO_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The watchlist (100) and history (101) rules of the store helpers: one row per title, per season for TV. */
class OooOO0O_2Test {
    @get:Rule
    val dir = TemporaryFolder()

    @Before
    fun openStore() {
        o000oOoO_2.OooO0OO = MyObjectBox.builder().baseDirectory(dir.root).build()
    }

    private fun entry(dbId: Long, type: Int = 1, season: Int = 1) =
        WatchHistory().apply { this.dbId = dbId; this.type = type; seasonNumber = season; title = "t$dbId" }

    @Test
    fun watchlistKeepsOneRowPerTitleAndSeasonApartFromHistory() {
        val movie = entry(7)
        OooOO0O_2.Oooo0(movie)
        OooOO0O_2.Oooo0(entry(9, type = 2, season = 1))
        OooOO0O_2.Oooo0(entry(7))
        OooOO0O_2.Oooo00o(entry(7))
        assertEquals(listOf(7L, 9L), OooOO0O_2.OoooO00(100).map { it.dbId })
        assertTrue(OooOO0O_2.OoooO(entry(9, type = 2, season = 1)))
        assertFalse(OooOO0O_2.OoooO(entry(9, type = 2, season = 2)))
        assertFalse(OooOO0O_2.OoooO(entry(9)))

        OooOO0O_2.OoooOo0(movie)
        assertFalse(OooOO0O_2.OoooO(movie))
        assertEquals(listOf(7L), OooOO0O_2.OoooO00(101).map { it.dbId })
    }

    @Test
    fun historyIsFoundAndDeletedByIdSeasonAndType() {
        OooOO0O_2.Oooo00o(entry(5, type = 2, season = 1).apply { episode = 3 })
        OooOO0O_2.Oooo00o(entry(5, type = 2, season = 2))
        OooOO0O_2.Oooo00o(entry(5, type = 2, season = 1).apply { episode = 4 })
        OooOO0O_2.Oooo00o(entry(6))
        assertEquals(4, OooOO0O_2.OoooO0(5, 1, 2)!!.episode)
        assertNull(OooOO0O_2.OoooO0(5, 3, 2))
        assertEquals(listOf(6L, 5L, 5L), OooOO0O_2.OoooO00(101).map { it.dbId })

        OooOO0O_2.OoooOOo(5, 1, 101)
        OooOO0O_2.OoooOOO(6, 101, 1)
        assertEquals(listOf(2), OooOO0O_2.OoooO00(101).map { it.seasonNumber })
    }
}

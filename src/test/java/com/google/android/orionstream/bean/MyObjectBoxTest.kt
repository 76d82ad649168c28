/*
 * Builds an ObjectBox store from the generated MyObjectBox model in a temporary folder and puts
 * one object of each entity into it. It then reads some of them back with equal-queries on the
 * generated property handles, such as WatchHistory_.dbFor.
 */
package com.google.android.orionstream.bean

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The store that MyObjectBox builds: every entity of its model goes in, and queries find it by its values. */
class MyObjectBoxTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun entitiesGoInAndQueriesFindThemByTheirValues() {
        val store = MyObjectBox.builder().baseDirectory(dir.root).build()
        val watchlist = WatchHistory().apply { dbFor = 100; title = "Saved" }
        val history = WatchHistory().apply { dbFor = 101; title = "Seen" }
        val box = store.boxFor(WatchHistory::class.java)
        box.put(watchlist)
        box.put(history)
        assertEquals(listOf(watchlist), box.query().equal(WatchHistory_.dbFor, 100).build().find())
        // put assigns ids from 1 upward in order and writes them into the objects, so the second
        // WatchHistory gets 2.
        assertEquals(2L, history.ioId)

        // Id 0 marks a new object, so put assigns its id.
        val item = FeatureTypeItemBean(0, 42, "Title", language = null, desc = null, cover = null, year = null,
            img = null, rate = null, vote_count = null, episode_count = 0, src = null, dbFor = 100)
        store.boxFor(FeatureTypeItemBean::class.java).put(item)
        assertEquals(listOf(item),
            store.boxFor(FeatureTypeItemBean::class.java).query().equal(FeatureTypeItemBean_.dbId, 42).build().find())
        store.boxFor(StreamJson::class.java).put(StreamJson(0, 1, 3, "{}"))
        store.boxFor(SearchHistory::class.java).put(SearchHistory(0, "t", "u", "i", 1))
        store.boxFor(XYBean::class.java).put(XYBean())
        // Exactly one StreamJson was put, so its box counts one.
        assertEquals(1L, store.boxFor(StreamJson::class.java).count())
    }
}

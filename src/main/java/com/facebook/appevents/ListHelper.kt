/*
 * ListHelper gathers stateless helpers that run on the app-wide context, the ObjectBox store and
 * the HTTP helper. withAdSlots interleaves ad placeholders into list rows, and the typed wrappers
 * supply the placeholder for each row class. loadSection may hand a section's cached page first
 * and then always requests the page over the network. onSectionResponse receives the reply, stores
 * first pages and calls back with filtered items. storedSection and pageItems are shared by both
 * paths, so the cache and the fetch read and write the same StreamJson row.
 */
package com.facebook.appevents

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ScrollLoadListener
import base.AppHolder
import checks.Checks
import com.google.android.orionstream.bean.AuthorDetails
import com.google.android.orionstream.bean.CastCrew
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.Review
import com.google.android.orionstream.bean.StreamJson
import com.google.android.orionstream.bean.WatchHistory
import callback.SectionCallback
import com.google.android.orionstream.bean.HttpResponse
import com.google.android.orionstream.bean.MovieResponse
import com.google.android.orionstream.http.ApiUrls
import com.google.android.orionstream.http.HttpHelper
import com.google.android.orionstream.http.HttpResponseHandler
import com.google.android.orionstream.http.MovieRequests
import com.google.gson.Gson
import java.util.Locale
import kotlinx.serialization.json.internal.StoreHelper

/**
 * List helpers of the screens: the back-to-top button, the rows of a list with native-ad slots
 * (one full-width slot after each screenful of rows; the adapters show or hide it by the user's role), the
 * bundled and the stored JSON of a section, the app's language.
 */
object ListHelper {
    /** Item type of a native-ad slot in the lists (the adapters bind view_list_native_ad to it). */
    const val AD_SLOT = -100

    /** Rows of a screen when the caller does not say (Setting.visibleRows' default). */
    const val DEFAULT_ROWS = 4

    /** The items with an ad slot (made by [adSlot]) after every [spanCount] x [rows] of them. */
    private fun <T> withAdSlots(spanCount: Int, rows: Int, items: List<T>, adSlot: () -> T): ArrayList<T> {
        // With spanCount 3 and rows 4 a screenful is 12, so 25 items become 27 entries, with slots
        // after the 12th and 24th items. 24 items end with a slot as their last entry.
        val screenful = spanCount * rows
        val result = ArrayList<T>()
        items.forEachIndexed { index, item ->
            result.add(item)
            // A zero or negative screenful adds no slots at all, and the guard keeps the modulo
            // from dividing by zero.
            if (screenful > 0 && (index + 1) % screenful == 0) {
                // adSlot is called once per slot, so every slot is a separate object.
                result.add(adSlot())
            }
        }
        return result
    }

    /**
     * Only itemType marks this row as a slot; every other field is zero or null.
     */
    private fun featureAdSlot() = FeatureTypeItemBean(
        ioId = 0, dbId = 0, title = null, language = null, desc = null, cover = null, year = null, img = null,
        rate = null, vote_count = null, episode_count = 0, src = null, itemType = AD_SLOT
    )

    /** Catalogue rows (FeatureTypeItemBean) with their ad slots. */
    @JvmStatic
    fun catalogueWithAdSlots(spanCount: Int, rows: Int, items: List<*>): ArrayList<Any> =
        withAdSlots(spanCount, rows, items.filterNotNull()) { featureAdSlot() }

    /** Cast rows (CastCrew) with their ad slots. */
    @JvmStatic
    fun castWithAdSlots(spanCount: Int, rows: Int, items: List<*>): ArrayList<Any> =
        withAdSlots(spanCount, rows, items.filterNotNull()) {
            // AD_SLOT in the last argument is what the adapters switch on.
            CastCrew(0, 0, "", "", emptyList(), "", "", "", "", 0, AD_SLOT)
        }

    /** Watch-history rows with their ad slots. */
    @JvmStatic
    fun historyWithAdSlots(spanCount: Int, items: List<*>): ArrayList<Any> =
        withAdSlots(spanCount, DEFAULT_ROWS, items.filterNotNull()) { WatchHistory().apply { type = AD_SLOT } }

    /** Review rows (Review) with their ad slots, one after each grid's screenful of rows. */
    @JvmStatic
    fun reviewsWithAdSlots(items: List<*>): ArrayList<Any> =
        withAdSlots(AppHolder.spanCount, DEFAULT_ROWS, items.filterNotNull()) {
            // The span count comes from AppHolder rather than from the caller, so the review grid
            // follows the app-wide column setting.
            Review("", "", "", "", AuthorDetails("", 0f, ""), "", AD_SLOT)
        }

    /** The back-to-top button of a list: shown once the list is scrolled away from its top, a tap goes back up. */
    @JvmStatic
    fun setUpBackTop(context: Context, list: RecyclerView, backTop: ImageView) {
        // The listener is added and never removed, so calling this twice on one list stacks two
        // listeners.
        list.addOnScrollListener(ScrollLoadListener(backTop, context))
        backTop.setOnClickListener { list.scrollToPosition(0) }
    }

    /** The stored list JSON of home section [sectionId] for [type] (1 movies, 2 TV), if any. */
    @JvmStatic
    fun storedSection(type: Int, sectionId: Int): StreamJson? =
        StoreHelper.boxStore.boxFor(StreamJson::class.java).all.firstOrNull { it.type == type && it.sectionId == sectionId }

    /**
     * Returns -1 when part does not occur in text.
     */
    @JvmStatic
    fun indexOf(text: String, part: String): Int = text.indexOf(part)

    /** The text of a bundled JSON file. */
    @JvmStatic
    fun bundledJson(fileName: String): String = Checks.read(AppHolder.getContext(), fileName).toString()

    /** Puts the app's resources in [language] (a language tag such as "en" or "pt-BR"). */
    @JvmStatic
    fun setLanguage(context: Context?, language: String?) {
        // A null language is treated as an empty tag.
        val locale = Locale.forLanguageTag(language ?: "")
        // The default locale is process-wide, so formatting everywhere follows it, not just this
        // context's resources.
        Locale.setDefault(locale)
        val resources = (context ?: AppHolder.getContext()).resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        // With a null context the application context's resources are updated.
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * A page of home section [sectionId] (1, 2, 3: MovieRequests.categoryPath's lists) of movies, or of TV shows when
     * [tv]. With [cached], the stored JSON of the section is handed first; each fetched first page is stored. The
     * callback gets the section id, whether the request succeeded, and the items less the forbidden ones.
     */
    @JvmStatic
    fun loadSection(sectionId: Int, page: Int, tv: Boolean, cached: Boolean, callback: SectionCallback) {
        // The same 1/2 codes are used by storedSection and when a fetched page is stored.
        val type = if (tv) 2 else 1
        if (cached) {
            // A stored JSON that pageItems cannot parse hands nothing. When the cache does parse,
            // the callback runs twice: first with the cached items, then with the network result.
            storedSection(type, sectionId)?.sectionJson?.let(::pageItems)?.let {
                // on the main thread after the caller's step: a list binding its header may not change in layout
                android.os.Handler(android.os.Looper.getMainLooper()).post {
                    callback.invoke(sectionId, true, MovieRequests.filterForbidden(it))
                }
            }
        }
        // The request goes out whether or not a cached page was handed, and page is appended as
        // the page query parameter.
        val url = String.format(ApiUrls.urlFormat(), MovieRequests.categoryPath(sectionId, tv)) + "&page=" + page
        HttpHelper.get(url, HttpResponseHandler(sectionId, tv, page, cached, callback, 0))
    }

    /** The reply to page [page] of home section [sectionId] (see [loadSection]); each fetched first page is stored. */
    @JvmStatic
    fun onSectionResponse(sectionId: Int, page: Int, response: HttpResponse, callback: SectionCallback, tv: Boolean, cached: Boolean) {
        val type = if (tv) 2 else 1
        // results is null both for a failed request and for content that is not a list page.
        val results = if (response.success) pageItems(response.content) else null
        // Only page 1 is cached, and an existing row is updated in place, so each type and section
        // keeps a single row. An id of 0 makes ObjectBox insert a new row.
        if (results != null && page == 1) {
            val box = StoreHelper.boxStore.boxFor(StreamJson::class.java)
            val row = storedSection(type, sectionId) ?: StreamJson(0L, type, sectionId, null)
            row.sectionJson = response.content
            box.put(row)
        }
        // A failure reports false with an empty list. Success passes the parsed items through
        // filterForbidden first.
        callback.invoke(sectionId, results != null, if (results != null) MovieRequests.filterForbidden(results) else ArrayList<Any>())
    }

    /** The items of a TMDB list page, or null when the JSON is not one. */
    private fun pageItems(json: String): List<FeatureTypeItemBean>? =
        runCatching { Gson().fromJson(json, MovieResponse::class.java).results }.getOrNull()

    /**
     * This overload drops the section id and the success flag, so a failed load looks like an
     * empty page to the caller.
     */
    @JvmStatic
    fun loadSection(sectionId: Int, page: Int, tv: Boolean, cached: Boolean, callback: (List<Any>) -> Unit) =
        loadSection(sectionId, page, tv, cached, SectionCallback { _, _, items -> callback(items as List<Any>) })
}

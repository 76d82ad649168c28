/*
 * Shows one TV show's details screen. setupViews sets up a one-column season list, loads the
 * backdrop, fills in the name and requests the show's details by id. The reply goes through a
 * handler that wraps this fragment, and showSeries then swaps the loading view for the list and
 * fills in the genres and overview. refresh sends the same request.
 */
package com.google.android.orionstream.fragment.stream

import app.adapter.SeasonAdapter
import analytics.EventLogger as Analytics
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.interstitial.ActionHandler as IndexedCallback
import com.applovin.mediation.nativeAds.ToolbarBackListener
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.TVSeries
import com.google.android.orionstream.fragment.BindingFragment
import com.google.android.orionstream.http.MovieRequests
import com.google.android.orionstream.http.TmdbResponseHandler
import com.google.android.orionstream.http.TmdbUrls
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.databinding.FragmentTvSeasonsListBinding
import app.adapter.GridSpacingDecoration as SpacingItemDecoration
import java.util.ArrayList
import kotlin.jvm.internal.UiHelper
import views.hide
import views.show

/**
 * The show is fixed at construction, and its name, image and id drive the title, backdrop and
 * request URL.
 */
class TvSeasonsFragment(private val featureItem: FeatureTypeItemBean)
    : BindingFragment<FragmentTvSeasonsListBinding>(TvSeasonsListBindingInflater) {

    /**
     * Stays null until setupViews creates it with an empty list for this show.
     */
    var adapter: SeasonAdapter? = null
    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setInterceptKeyEvents(true)
    }

    override fun setupViews() {
        Analytics.logEventToAll(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        adapter = SeasonAdapter(ArrayList(), featureItem)

        binding.recyclerView.adapter = adapter

        // A 3 dp gap is converted to pixels and given to the spacing decoration added below.
        val spacing = UiHelper.dpToPx(3)
        val dividerItemDecoration = SpacingItemDecoration(spacing)
        // With a span count of 1, the grid lays items out as a single vertical column.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 1)
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        // If the show has no image, the URL argument is null; otherwise the path becomes a
        // full-size image URL.
        UiHelper.loadImage(
            binding.backdrop,
            featureItem.img?.let { TmdbUrls.getOriginalImageUrl(it) },
            R.drawable.img_details_load,
            R.drawable.img_details_load,
            ImageView.ScaleType.CENTER_CROP
        )

        binding.toolbar.setNavigationOnClickListener(ToolbarBackListener(this, 11))
        binding.toolbar.title = this.featureItem.name
        binding.tvName.text = this.featureItem.name
        // The id goes through toInt() and is concatenated into a string, which fills the details
        // URL template; refresh builds the URL the same way.
        val url = String.format(TmdbUrls.getTvDetailsUrl(), "" + featureItem.dbId.toInt())
        MovieRequests.request(url, TmdbResponseHandler(4, IndexedCallback(this, 6)))
        binding.appBar.addOnOffsetChangedListener(DetailsStateObserver(this, 3))
    }

    override fun onFragmentStart() {
    }

    fun onPageChanged(position: Int) {
    }

    override fun onViewCreated(view: View) {
    }

    override fun onFragmentStop() {
    }

    // Asks for the show again (its seasons and facts)
    fun refresh() {
        val url = String.format(TmdbUrls.getTvDetailsUrl(), "" + featureItem.dbId.toInt())
        MovieRequests.request(url, TmdbResponseHandler(4, IndexedCallback(this, 6)))
    }

    private var series: TVSeries? = null
    fun showSeries(series: TVSeries) {
        this.series = series
        binding.loadingView.hide()
        binding.recyclerView.show()
        // Appends " / " after each genre name, so Drama and Crime give "Drama / Crime / ", which
        // trims to "Drama / Crime /". Null genres give an empty string.
        val genreList = series.genres?.fold("") { str, genre -> str + genre.name + " / " } ?: ""
        var genres = genreList.trim()
        // drop the trailing separator
        if (genres.endsWith(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), false)) {
            genres = genres.substring(0, genres.length - 1)
        }
        binding.genresList.text = genres
        binding.overview.text = series.overview
    }
}

/*
 * Routes a single Callback implementation to many unrelated handlers, choosing the branch by the
 * caseId fixed at construction and casting firstArg, secondArg and the invoke argument to the
 * types that branch expects. Cases 0 to 3 handle list clicks: they record user activity, log
 * events through AdRevenueTracker and then call ActivityNavigator.showInterstitial, passing a
 * ClickListener or BeanAdListener that carries the same objects into the next step. The other
 * cases fill adapters from fetched credits or reviews, save a language choice, switch a search
 * icon, parse a stream response, cancel a posted Runnable or pass an error to a handler. If caseId
 * and the argument types do not match, the first cast in the branch throws ClassCastException.
 */
package app.adapter

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import navigation.ActivityNavigator
import app.adapter.ClickListener
import app.analytics2.AdRevenueTracker
import callback.Callback
import com.facebook.appevents.OooOOO_2
import com.facebook.appevents.ListHelper
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.CastCrew
import com.google.android.orionstream.bean.Credits
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.HttpResponse
import com.google.android.orionstream.bean.Season
import com.google.android.orionstream.bean.StreamDetails
import com.google.android.orionstream.fragment.IntroFragment
import com.google.android.orionstream.fragment.LanguageFragment
import com.google.android.orionstream.fragment.stream.FeatureListFragment
import com.google.android.orionstream.fragment.stream.StreamDetailsFragment
import com.google.android.orionstream.fragment.stream.MoviePlayWebFragment
import com.google.android.orionstream.fragment.stream.EpisodeDetailsFragment
import com.google.android.orionstream.fragment.stream.TvPlayFragment
import com.google.android.orionstream.fragment.stream.SearchFragment
import com.google.android.orionstream.http.GenresHandler
import com.google.android.orionstream.http.MovieRequests
import com.google.android.orionstream.http.TmdbUrls
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.noober.background.view.BLTextView
import com.tencent.mmkv.MMKV
import com.evlavio.safe.orion.base.R as BaseR
import com.evlavio.safe.orion.stream.R as StreamR
import com.evlavio.safe.orion.stream.activity.MainActivity
import com.evlavio.safe.orion.stream.databinding.FragmentStreamDetailsBinding
import com.evlavio.safe.orion.stream.databinding.FragmentStreamSearchBinding
import ui.ActivityUtils
import errors.ErrorHandler
import errors.ErrorSource
import base.AppHolder
import kotlin.jvm.internal.Ref
import kotlin.Unit
import storage.AppStorage
import text.StringUtils
import timing.DelayedRemover

// 根据 caseId 分派不同的回调逻辑
class ClickActionCallback(
    @JvmField val caseId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Callback {

    /**
     * Every path returns Unit. Cases 0, 2, 3 and 12 and the default branch read only firstArg and
     * secondArg. The other cases also cast arg, so a wrong arg type throws even in branches that
     * never touch the value again.
     */
    override fun invoke(arg: Any?): Any {
        // Any caseId outside 0 to 12, including negative values, falls to the else branch, which
        // expects an ErrorHandler and an ErrorSource.
        when (caseId) {
            0 -> {
                // Handles a click on a cast or crew entry; the CastCrewAdapter's context supplies
                // the activity.
                val crew = firstArg as CastCrew
                val fragment = secondArg as CastCrewAdapter

                // 用户活跃上报
                UserRole.addUserActivity()
                // 事件记录
                val map = hashMapOf<String, String>(
                    OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()) to (crew.name ?: ""),
                    OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()) to OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                )
                // A null crew name becomes "", so the String-to-String map never holds a null
                // value.
                AdRevenueTracker.logEventWithParams(
                    OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                    map
                )

                val splitName = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                // The adapter's context must be a MainActivity, or this cast throws. ClickListener
                // case 0 carries the same adapter and crew member forward.
                ActivityNavigator.instance.showInterstitial(
                    fragment.context as MainActivity,
                    splitName,
                    ClickListener(
                        0, fragment, crew
                    )
                )
            }
            // Handles a season click. The BLTextView cast runs before the null check, so a wrong
            // arg throws even when nothing else happens.
            1 -> {
                val fragment = firstArg as SeasonAdapter
                val season = secondArg as Season
                val view = arg as BLTextView
                // With no tvSeries set, the branch does nothing: no activity report, no event and
                // no interstitial.
                if (fragment.tvSeries != null) {
                    // 用户活跃上报
                    UserRole.addUserActivity()
                    // 事件记录
                    val map = hashMapOf<String, String>(
                        OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()) to (fragment.tvSeries?.name ?: ""),
                        OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()) to (season.name ?: ""),
                        OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()) to OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                    )
                    // Logs two events in order: one with the series and season names (null names
                    // become ""), then one with a fixed parameter.
                    AdRevenueTracker.logEventWithParams(
                        OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                        map
                    )
                    // 事件记录
                    AdRevenueTracker.logEventWithParam(
                        OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                        OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                    )

                    val splitName = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                    // ClickListener case 1 carries the adapter and the clicked Season into the
                    // next step.
                    ActivityNavigator.instance.showInterstitial(
                        fragment.context as MainActivity,
                        splitName,
                        ClickListener(
                            1, fragment, season
                        )
                    )
                }
                return Unit
            }
            // Handles a click on a FeatureAdapter item; context must be an Activity for the tip
            // and a MainActivity for navigation.
            2 -> {
                val adapter = firstArg as FeatureAdapter
                val bean = secondArg as FeatureTypeItemBean
                val context = adapter.context
                // Rejects the item only when cover, year and title are all null or blank. For
                // example, cover "", year null and title "Foo" still passes, because title is not
                // blank.
                if (
                    bean.cover.let { it == null || StringUtils.isBlank(it) } &&
                    bean.year.let { it == null || StringUtils.isBlank(it) } &&
                    bean.title.let { it == null || StringUtils.isBlank(it) }
                ) {
                    // A rejected item shows the sorry / invalid-resource tip and returns without
                    // reporting activity, logging or navigating.
                    ActivityUtils.showTip((context as Activity), 3, context.getString(BaseR.string.str_sorry), context.getString(BaseR.string.str_invalid_res))
                } else {
                    // 用户活跃上报
                    UserRole.addUserActivity()
                    // adapter.isMovieItem decides the path. True logs only the label and continues
                    // through BeanAdListener mode 0. False logs a title map plus the label and
                    // continues through ClickListener case 2.
                    val isAd = adapter.isMovieItem(bean)
                    val scoreCT = adapter.label

                    if (isAd) {
                        AdRevenueTracker.logEventWithParam(
                            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                            scoreCT
                        )

                        val splitName = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                        ActivityNavigator.instance.showInterstitial(
                            (context as MainActivity),
                            splitName,
                            BeanAdListener(context, bean, 0)
                        )
                    } else {
                        val map = HashMap<String, String>()
                        map[OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())] = bean.title?:""
                        map[OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())] = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                        AdRevenueTracker.logEventWithParams(
                            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                            map
                        )
                        AdRevenueTracker.logEventWithParam(
                            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                            scoreCT
                        )

                        // The interstitial name embeds the adapter label, so a label of "trending"
                        // gives "ad_inter_cover&movie_trending".
                        val splitName = "ad_inter_cover&movie_$scoreCT"

                        ActivityNavigator.instance.showInterstitial(
                            (context as MainActivity),
                            splitName,
                            ClickListener(
                                2, adapter, bean
                            )
                        )
                    }
                }

                return Unit
            }
            // Mirrors case 2 for SectionAdapter2, but the arguments are swapped: the bean comes
            // first and the adapter second.
            3 -> {
                val bean = firstArg as FeatureTypeItemBean?
                val adapter = secondArg as SectionAdapter2
                // A null bean makes the whole branch a no-op; nothing is logged and no tip is
                // shown.
                if (bean != null) {
                    val context = adapter.context
                    if (
                        bean.cover.let { it == null || StringUtils.isBlank(it) } &&
                        bean.year.let { it == null || StringUtils.isBlank(it) } &&
                        bean.title.let { it == null || StringUtils.isBlank(it) }
                    ) {
                        ActivityUtils.showTip(context as Activity, 3, context.getString(BaseR.string.str_sorry), context.getString(BaseR.string.str_invalid_res))
                    } else {
                        // 用户活跃上报
                        UserRole.addUserActivity()
                        val isAd = adapter.isMovieItem(bean)
                        val scoreCT = adapter.label
                        if (isAd) {
                            AdRevenueTracker.logEventWithParam(
                                OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                                scoreCT
                            )
                            // This path uses BeanAdListener mode 1, which separates it from the
                            // FeatureAdapter path's mode 0.
                            val splitName = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                            ActivityNavigator.instance.showInterstitial(
                                (context as MainActivity),
                                splitName,
                                BeanAdListener(context, bean, 1)
                            )
                        } else {
                            val map = HashMap<String, String>()
                            map[OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())] = bean.title?:""
                            map[OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())] = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                            AdRevenueTracker.logEventWithParams(
                                OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                                map
                            )
                            AdRevenueTracker.logEventWithParam(
                                OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                                scoreCT
                            )
                            // The name is built the same way as in case 2, so the same label gives
                            // the same interstitial name in both adapters.
                            val splitName = "ad_inter_cover&movie_$scoreCT"

                            ActivityNavigator.instance.showInterstitial(
                                (context as MainActivity),
                                splitName,
                                ClickListener(
                                    3, adapter, bean
                                )
                            )
                        }
                    }
                }

                return Unit
            }
            // Applies a language chosen in LanguageFragment; lang.element must be a String, or the
            // casts below throw.
            4 -> {
                val fragment = firstArg as LanguageFragment
                val lang = secondArg as Ref.ObjectRef<*>
                val view = arg as View
                // 用户活跃上报
                UserRole.addUserActivity()
                // The language is applied first, then logged and stored, and only after that is
                // the fragment left.
                ListHelper.setLanguage(
                    fragment.context,
                    lang.element as String
                )

                // 事件记录
                AdRevenueTracker.logEventWithParam(
                    OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                    lang.element as String
                )

                // 事件记录
                val key = OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                // Lazily creates the shared AppStorage.mmkv with double-checked locking on the
                // AppStorage class. The second null check inside the lock stops a concurrent
                // caller from replacing an instance that another thread has just created.
                if (AppStorage.mmkv == null) {
                    synchronized(AppStorage::class.java) {
                        if (AppStorage.mmkv == null) {
                            AppStorage.mmkv = MMKV.defaultMMKV()
                        }
                    }
                }
                // Writes true under the key; the safe call skips the write if mmkv is still null.
                AppStorage.mmkv?.encode(key, true)
                // Stops the fragment's timer before the fragment is replaced or closed, so the
                // timer cannot fire after this branch has navigated away.
                fragment.timer.cancel()

                // When opened from the guide, the fragment is replaced by an IntroFragment with an
                // empty Bundle; otherwise it simply closes.
                if (fragment.startedFromGuide) {
                    val args = Bundle()
                    val lf = IntroFragment()
                    lf.arguments = args
                    fragment.startFragmentAndDestroyCurrent(lf)
                }else{
                    fragment.closeFragment()
                }

                return Unit
            }
            // Receives genre data for FeatureListFragment and requests the genre list; the
            // TextView and list are wrapped in ClickHandler case 4 for the response.
            5 -> {
                val fragment = firstArg as FeatureListFragment
                val name = secondArg as TextView
                val genreBeans = arg as List<*>
                // A detached fragment stops the branch before any request is sent.
                if (!fragment.isAdded) {
                    return Unit
                }
                // The !! throws NullPointerException when the binding is gone, which aborts the
                // request.
                fragment.binding!!
                val callback =
                    ClickHandler(4, fragment, genreBeans, name)
                val isTv = fragment.isTvMode
                // Fills the genre URL format with one of two values, chosen by whether the
                // fragment is in TV mode.
                val url = String.format(
                    TmdbUrls.genreListFormat(),
                    if(isTv) OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()) else OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                )
                // GenresHandler receives the same isTv flag used to build the URL, together with
                // the ClickHandler that handles the result.
                MovieRequests.requestUrl(url, GenresHandler(isTv, callback))

                return Unit
            }
            // Fills StreamDetailsFragment from fetched Credits once the fragment is still attached
            // and has a binding.
            6 -> {
                val fragment = firstArg as StreamDetailsFragment
                val adapter = secondArg as CastCrewAdapter
                val credits = arg as Credits
                if (!fragment.isAdded) {
                    return Unit
                }
                fragment.binding!!
                // 演员
                if (credits.cast.isNotEmpty()) {
                    // An empty cast list leaves the adapter's current contents untouched.
                    // Otherwise the list is rebuilt with ad slots based on the span count and the
                    // configured visible rows.
                    adapter.setList(
                        ListHelper.castWithAdSlots(
                            AppHolder.spanCount,
                            AwsConfig.setting.visibleRows,
                            credits.cast
                        )
                    )
                }
                // 导演
                for (c in credits.crew) {
                    // Each matching crew entry overwrites the director text, so the last match
                    // wins; with no match the text keeps its earlier value.
                    if ((c.job == OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))) {
                        (fragment.binding!! as FragmentStreamDetailsBinding).director.text = c.name
                    }
                }

                return Unit
            }
            // Shows reviews in MoviePlayWebFragment if it is still attached.
            7 -> {
                val fragment = firstArg as MoviePlayWebFragment
                val adapter = secondArg as ReviewAdapter
                val beans = arg as List<FeatureTypeItemBean>
                if (!fragment.isAdded) {
                    return Unit
                }

                // CPC users get the reviews with ad slots inserted; everyone else gets the list
                // unchanged.
                if (UserRole.isCPCUser()){
                    adapter.setList(
                        ListHelper.reviewsWithAdSlots(beans)
                    )
                }else{
                    adapter.setList(beans)
                }


                return Unit
            }
            // Runs on each search-input change. The BooleanRef remembers whether the previous
            // input was non-blank.
            8 -> {
                val inputContent = firstArg as Ref.BooleanRef
                val fragment = secondArg as SearchFragment
                val input = arg as String
                val isInputValid = !StringUtils.isBlank(input)
                // The icon changes only when validity flips. Typing "a" into an empty box turns
                // false into true and sets the red icon; typing "ab" next changes nothing.
                if (isInputValid != inputContent.element) {
                    inputContent.element = isInputValid
                    if (!StringUtils.isBlank(input)) {
                        (fragment.binding!! as FragmentStreamSearchBinding).btnSearch.setImageResource(StreamR.drawable.ic_search_red)
                    } else {
                        (fragment.binding!! as FragmentStreamSearchBinding).btnSearch.setImageResource(StreamR.drawable.ic_search)
                    }
                }

                return Unit
            }
            // Same as case 6 for EpisodeDetailsFragment, with a fallback when no director is
            // found.
            9 -> {
                val fragment = firstArg as EpisodeDetailsFragment
                val adapter = secondArg as CastCrewAdapter
                val credits = arg as Credits
                if (!fragment.isAdded) {
                    return Unit
                }
                fragment.binding!!

                // 演员
                if (credits.cast.isNotEmpty()) {
                    adapter.setList(
                        ListHelper.castWithAdSlots(AppHolder.spanCount, AwsConfig.setting.visibleRows, credits.cast)
                    )
                }
                // 导演
                var haveDirector = false
                // haveDirector records whether any crew job matched; as in case 6, the last match
                // sets the text.
                for (c in credits.crew) {
                    if ((c.job == OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))) {
                        (fragment.binding!! as FragmentStreamDetailsBinding).director.text = c.name
                        // Once this is set, the fallback below is skipped.
                        haveDirector = true
                    }
                }

                // 没有导演，取第一个幕后人员
                if (!haveDirector && credits.crew.isNotEmpty()) {
                    (fragment.binding!! as FragmentStreamDetailsBinding).director.text =
                        credits.crew[0].name
                }

                // Fallback example: with crew [A (writer), B (producer)] and no match, the
                // director text becomes A. An empty crew list leaves the text unchanged.
                return Unit
            }
            // Same as case 7, for TvPlayFragment.
            10 -> {
                val fragment = firstArg as TvPlayFragment
                val adapter = secondArg as ReviewAdapter
                val beans = arg as List<FeatureTypeItemBean>
                if (!fragment.isAdded) {
                    return Unit
                }

                if (UserRole.isCPCUser()) {
                    adapter.setList(
                        ListHelper.reviewsWithAdSlots(beans)
                    )
                } else {
                    adapter.setList(beans)
                }

                return Unit
            }
            // Parses a stream-details HTTP response and passes the result to the wrapped Callback.
            11 -> {
                val listener = firstArg as Callback
                val url = secondArg as String
                val response = arg as HttpResponse
                // A failed response or empty content ends the branch silently, and the listener is
                // never called.
                if (response.success && response.content != "") {
                    // The !! throws when Gson yields null, for example for the content "null", and
                    // that lands in the catch below.
                    try {
                        // 解析
                        val streams = Gson().fromJson<StreamDetails>(
                            response.content, object : TypeToken<StreamDetails>() {}.type
                        )!!

                        // Exceptions thrown by the listener itself are also caught below and
                        // reported the same way as parse errors.
                        listener.invoke(streams)
                    } catch (e: Exception) {
                        e.printStackTrace()

                        // 上报
                        val map = hashMapOf<String, String>(
                            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()) to url,
                            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()) to (e.message ?: ""),
                        )
                        // Reports the request URL and the exception message (or "" when there is
                        // none) as a single event.
                        AdRevenueTracker.logEventWithParams(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()), map)
                    }
                }

                return Unit
            }
            // Cancels a pending action on the DelayedRemover's handler. removeCallbacks drops
            // every pending post of that Runnable and has no effect when none is queued.
            12 -> {
                val remover = firstArg as DelayedRemover
                val action = secondArg as Runnable
                remover.handler.removeCallbacks(action)

                return Unit
            }
            else -> {
                // Default branch: passes the ErrorSource's value to the ErrorHandler.
                val handler = firstArg as ErrorHandler
                val source = secondArg as ErrorSource
                handler.handle(source.value)

                return Unit
            }
        }
        // Only case 0 reaches this line; every other branch returns earlier.
        return Unit
    }
}

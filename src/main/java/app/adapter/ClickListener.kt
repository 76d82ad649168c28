package app.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.os.Bundle
import analytics.MineListChangeEvent
import com.facebook.internal.ShareSheet
import com.facebook.internal.AppInfo
import com.google.android.orionstream.aws.UpdateInfo
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.CastCrew
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.Season
import com.google.android.orionstream.bean.StreamSection
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.fragment.MineFragment
import com.google.android.orionstream.fragment.stream.WatchlistFragment
import com.google.android.orionstream.fragment.stream.WatchHistoryFragment
import com.google.android.orionstream.fragment.stream.HomeSublistFragment
import com.google.android.orionstream.fragment.stream.PersonDetailsFragment
import com.google.android.orionstream.fragment.stream.StreamSectionFragment
import com.evlavio.safe.orion.stream.activity.MainActivity
import com.evlavio.safe.orion.stream.databinding.FragmentMineBinding
import views.hide
import views.show
import routing.IntentRouter
import dialog.ExitDialog
import kotlin.Unit
import action.Action
import kotlin.system.exitProcess

/**
 * Deferred click action: [type] selects the handler, [receiver] and [payload] are the objects it works on.
 */
class ClickListener(
    val type: Int,
    val receiver: Any,
    val payload: Any
) : Action {

    /**
     * Dispatches on type and casts receiver and payload to the classes that case expects; a
     * mismatched pair throws ClassCastException at the cast, before any handler work runs.
     */
    override fun invoke(): Unit {
        when (type) {
            0 -> {
                // Opens a fresh details screen for the tapped cast or crew member on the hosting
                // MainActivity, which must be the adapter's context.
                val self = receiver as CastCrewAdapter
                val item = payload as CastCrew
                with(self.context as MainActivity) {
                    val fragment = PersonDetailsFragment(item)
                    fragment.arguments = Bundle()
                    push(fragment)
                }
            }
            // Season tap: nothing happens when the adapter has no tvSeries, so the series fields
            // below are never read as absent.
            1 -> {
                val self = receiver as SeasonAdapter
                val item = payload as Season
                self.tvSeries?.let { series ->
                    val featureBean = self.featureBean
                    // Reuses the stored history for this dbId, season number and kind 2, so
                    // progress already saved for the season carries into the episode screen.
                    var history =
                        com.facebook.appevents.WatchHistoryStore.seasonHistory(featureBean.`dbId`, item.season_number, 2)
                    // With no stored record, a new one is built, each field falling back from
                    // season data to series or feature data, e.g. cover tries the season cover,
                    // then the feature cover, then an empty string.
                    if (history == null) {
                        history = WatchHistory()
                        history.dbId = featureBean.`dbId`
                        history.seriesId = series.id
                        history.type = 2
                        history.episodeCount = item.episode_count
                        history.title = series.name ?: item.name
                        history.seriesName = series.name
                        history.seasonName = item.name
                        history.cover = item.cover ?: featureBean.`cover` ?: ""
                        history.year = item.air_date ?: featureBean.`year`
                        // String concatenation turns the rating into text, e.g. 7.5 becomes "7.5".
                        history.rate = "" + item.vote_average
                        history.backdrop = series.backdropPath ?: ""
                        history.overview = if (item.overview.isNullOrEmpty()) series.overview
                            ?: com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()) else item.overview
                    }
                    // Set after the lookup as well, so a reused record also carries the season
                    // number and episode count of the tapped season.
                    history.seasonNumber = item.season_number
                    history.episodeCount = item.episode_count
                    with(self.context as MainActivity) {
                        push(okhttp3.internal.connection.EpisodeDetailsFactory.forHistory(history, 1))
                    }
                }
            }
            // Cases 2 and 3 act the same, building a details screen from the tapped item; they
            // differ only in which adapter supplies the context.
            2 -> {
                val self = receiver as FeatureAdapter
                val item = payload as FeatureTypeItemBean
                with(self.context as MainActivity) {
                    push(IntentRouter.createDetailsFragment(com.facebook.appevents.WatchHistoryStore.fromItem(item)))
                }
            }
            3 -> {
                val self = receiver as SectionAdapter2
                val item = payload as FeatureTypeItemBean
                with(self.context as MainActivity) {
                    push(IntentRouter.createDetailsFragment(com.facebook.appevents.WatchHistoryStore.fromItem(item)))
                }
            }
            // Here the roles are reversed: payload is the fragment and receiver is the list-change
            // event.
            4 -> {
                val self = payload as MineFragment
                val item = receiver as MineListChangeEvent
                // Events for a page that is not shown are ignored, e.g. an event for position 1
                // while page 0 is visible leaves the delete control as is; binding!! throws if the
                // fragment's view is gone.
                if (item.position == (self.binding!! as FragmentMineBinding).viewPager.currentItem) {
                    if (item.visible) {
                        (self.binding!! as FragmentMineBinding).delete.show()
                    } else {
                        (self.binding!! as FragmentMineBinding).delete.hide()
                    }
                }
            }
            5 -> {
                val self = receiver as StreamSectionFragment
                val item = payload as StreamSection
                // Opens a sublist for the tapped section, passing on the fragment's own
                // sectionMode.
                self.startFragment(HomeSublistFragment(item.sectionId, item.headerName, self.sectionMode))
            }
            6 -> {
                val self = receiver as WatchHistoryFragment
                val item = payload as WatchHistory
                // Cases 6 and 7 hand the tapped history entry back to the fragment that owns the
                // list.
                self.openHistory(item)
            }
            7 -> {
                val self = receiver as WatchlistFragment
                val item = payload as WatchHistory
                self.openWatchHistory(item)
            }
            8 -> {
                val self = receiver as ExitDialog
                val activity = payload as Activity
                // The dialog is dismissed first, then the whole task is finished and the process
                // ends; exitProcess does not return, so nothing after it runs.
                self.dismiss()
                activity.apply {
                    finishAffinity()
                    exitProcess(-1)
                }
            }
            9 -> {
                val self = receiver as Activity
                val link = payload as String
                // Shares an invite link built from the given text through the share sheet.
                ShareSheet.shareText(self, AppInfo.inviteLink(link))
            }
            else -> {
                // Any type outside 0 to 9, negatives included, lands here and is treated as an
                // update prompt.
                val self = receiver as MainActivity
                val updateInfo = payload as UpdateInfo
                val packageName = updateInfo.`pack`
                // The store url is chosen from the user's role before any launch attempt.
                val url = if (UserRole.isDeepLinkUser())
                    com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                else
                    com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                try {
                    val intent = self.packageManager.getLaunchIntentForPackage(packageName)
                    // When the package is not installed, the store intent is started and pinned to
                    // one package via setPackage.
                    if (intent == null) {
                        self.startActivity(kotlin.jvm.internal.UiHelper.storeIntent(self,
                            com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                            packageName, url).apply {
                            setPackage(com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
                        })
                    } else {
                        self.startActivity(intent)
                    }
                } catch (e: ActivityNotFoundException) {
                    // If no activity can handle the launch or the pinned store intent, a store
                    // intent without the package restriction is tried; a second
                    // ActivityNotFoundException from this call is not caught.
                    self.startActivity(kotlin.jvm.internal.UiHelper.storeIntent(self,
                        com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                        packageName, url))
                }
            }
        }
        return Unit
    }

}

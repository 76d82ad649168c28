/*
 * Routes one callback entry point to many unrelated actions. The integer type is fixed at
 * construction and picks a branch, and that branch casts target to the type it expects, so a
 * mismatched pair fails with ClassCastException only when invoked. Some branches ignore the
 * argument o and return Unit after closing, navigating, reloading or copying. Others read o and
 * return a value, such as the text of a type projection or a joined string. Any type outside 0 to
 * 11 falls through to string concatenation.
 */
package app.interstitial

import navigation.ActivityNavigator

import analytics.EventLogger

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

import action.Action
import callback.Callback

import com.facebook.appevents.OooOOO_2
import com.facebook.internal.AppInfo
import com.google.android.orionstream.activity.WebViewActivity
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.TVSeries
import com.google.android.orionstream.fragment.FragmentTask
import com.google.android.orionstream.fragment.stream.PeopleListFragment
import com.google.android.orionstream.fragment.stream.HomeSublistFragment
import com.google.android.orionstream.fragment.stream.TvSeasonsFragment
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.activity.MainActivity

import collections.CollectionUtils

import compare.ValueComparator

import kotlin.jvm.internal.MainThreadTasks
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

import page.PageFactory

import launcher.CoroutineLauncher

import com.google.lib_common.base.BaseFragment
import com.google.lib_common.base.BaseActivity

import app.adapter.ClickListener

import task.ActivityTask


/**
 * Both fields are fixed at construction, and type must agree with what target holds, since no
 * branch tests target's type before casting it.
 */
class ActionHandler(@JvmField val target: Any?, @JvmField val type: Int) : Callback {
    override fun invoke(o: Any?): Any? = when (type) {
        0 -> {
            // Finishes the web view screen and ignores o.
            val activity: Activity = target as WebViewActivity
            activity.finish()
            Unit
        }

        1 -> {
            val page: BaseFragment = target as BaseFragment
            page.openFragment(PageFactory.newPage())
            Unit
        }

        2 -> {
            val page: BaseFragment = target as BaseFragment
            // The user activity is recorded first, then an event is logged, then the same kind of
            // page as in branch 1 is opened.
            UserRole.addUserActivity()
            EventLogger.logEvent(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            page.openFragment(PageFactory.newPage())
            Unit
        }

        3 -> {
            val fragment: Fragment = target as Fragment
            EventLogger.logEvent(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            // The fragment's context is cast to a non-null Activity, so this throws if the
            // fragment is detached and its context is null.
            val activity = fragment.context as Activity
            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            val manager =
                activity.getSystemService(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())) as ClipboardManager
            // One referrer value feeds both the copied invite link and the listener queued below,
            // so the two always agree.
            val referrer = AwsConfig.awsModel.streamInfo.referrer
            val data = ClipData.newPlainText(
                activity.getString(R.string.app_name),
                AppInfo.inviteLink(referrer)
            )
            manager.setPrimaryClip(data)
            val scope = CoroutineLauncher.DEFAULT
            val onCopied = ClickListener(9, activity, referrer)
            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            // The listener is wrapped in a task for this activity and handed to the default
            // launcher scope only after the clip has been set.
            MainThreadTasks.runOnMain(scope, ActivityTask(activity, onCopied, null, 0))
            Unit
        }

        4 -> {
            val fragment: Fragment = target as HomeSublistFragment
            EventLogger.logEventWithValue(
                OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            )
            ActivityNavigator.navigate(
                fragment.context as MainActivity,
                OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                FragmentTask(fragment, 3)
            )
            Unit
        }

        5 -> {
            val fragment = target as PeopleListFragment
            // The loading layout is installed as the empty view before the page is requested, so
            // an empty list shows it while data loads.
            fragment.adapter?.setEmptyView(R.layout.view_list_loading_emptyview)
            fragment.loadPage(false)
            Unit
        }

        6 -> {
            val fragment = target as TvSeasonsFragment
            val series = o as TVSeries
            try {
                // Nothing happens when the fragment is not attached, and a null binding throws at
                // the !! check; the catch below prints and swallows that error, so the list is
                // never filled without a view.
                if (fragment.isAdded) {
                    fragment.binding!!
                    // Season number 0 is dropped before sorting. For example, seasons numbered 0,
                    // 2 and 1 leave 2 and 1, which the comparator then orders.
                    val seasons = series.seasons.filter { it.season_number != 0 }
                    val sorted = CollectionUtils.sortWith(ValueComparator(4), seasons)
                    val adapter = fragment.adapter
                    // The adapter receives the series before its list, and the fragment is told
                    // about the series last.
                    adapter?.tvSeries = series
                    adapter?.setList(sorted)
                    fragment.showSeries(series)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Unit
        }

        7 -> {
            val activity: ComponentActivity = target as BaseActivity
            activity.onBackPressed()
            Unit
        }

        // Returns a placeholder when the element is the collection itself, so printing a
        // collection that contains itself does not recurse forever. A null o gives "null".
        8 -> if (o === (target as Collection<*>)) "(this Collection)" else o.toString()

        9 -> {
            @Suppress("UNCHECKED_CAST")
            val list = target as ArrayList<String>
            list.add(o as String)
            Unit
        }

        10 -> {
            val projection = o as KTypeProjection
            val variance = projection.variance
            // A null variance marks a star projection, which prints as *.
            if (variance == null) {
                "*"
            } else {
                val projectedType = projection.type
                var text = projectedType.toString()
                // Invariant projections print the bare type. For example, OUT with type
                // kotlin.String gives "out kotlin.String".
                when (variance) {
                    KVariance.INVARIANT -> {
                    }

                    KVariance.IN -> {
                        text = "in " + text
                    }

                    KVariance.OUT -> {
                        text = "out " + text
                    }
                }
                text
            }
        }

        // Runs the stored action and returns its result, ignoring o.
        11 -> (target as Action).invoke()
        else -> (target as String) + (o as String)
    }
}

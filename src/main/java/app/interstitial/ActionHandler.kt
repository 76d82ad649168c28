package app.interstitial

import action.ActivityActions

import analytics.EventLogger

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager

import androidx.activity.o0OOO0o
import androidx.fragment.app.Fragment
import androidx.fragment.app.o0OO00O_2

import action.Action
import callback.Callback

import collection.BaseCollection
import collection.CollectionUtils

import com.facebook.appevents.OooOOO_2
import com.facebook.internal.o000OO0O_2
import com.google.android.orionstream.activity.WebViewActivity
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.TVSeries
import com.google.android.orionstream.fragment.FragmentCallback
import com.google.android.orionstream.fragment.stream.ReferrerFragment
import com.google.android.orionstream.fragment.stream.SeriesDetailFragment
import com.google.android.orionstream.fragment.stream.StreamActionFragment
import com.google.android.orionstream.fragment.stream.StreamIntroFragment
import com.google.android.orionstream.fragment.stream.StreamListFragment
import com.google.android.orionstream.fragment.stream.StreamWelcomeFragment
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.activity.MainActivity

import compare.ValueComparator

import kotlin.jvm.internal.OooOo00_2
import kotlin.jvm.internal.o000000O_2
import kotlin.jvm.internal.o000000_2

import page.PageFactory

import scope.AppScope

import screen.BasePageFragment
import screen.ScreenActivity

import shared.BoundAction

import task.ActivityTask

import typeinfo.TypeProjection

class ActionHandler(@JvmField val target: Any?, @JvmField val type: Int) : Callback {
    override fun invoke(o: Any?): Any? = when (type) {
        0 -> {
            val activity: Activity = target as WebViewActivity
            activity.finish()
            Unit
        }

        1 -> {
            val page: BasePageFragment = target as StreamIntroFragment
            page.openPage(PageFactory.newPage())
            Unit
        }

        2 -> {
            val page: BasePageFragment = target as StreamWelcomeFragment
            UserRole.addUserActivity()
            EventLogger.logEvent(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            page.openPage(PageFactory.newPage())
            Unit
        }

        3 -> {
            val fragment: Fragment = target as ReferrerFragment
            EventLogger.logEvent(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            val activity = fragment.context as Activity
            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            val manager =
                activity.getSystemService(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())) as ClipboardManager
            val referrer = AwsConfig.awsModel.streamInfo.referrer
            val data = ClipData.newPlainText(
                activity.getString(R.string.app_name),
                o000OO0O_2.Oooo0O0(referrer)
            )
            manager.setPrimaryClip(data)
            val scope = AppScope.DEFAULT
            val onCopied = BoundAction(9, activity, referrer)
            OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            OooOo00_2.Oooo0O0(scope, ActivityTask(activity, onCopied, null, 0))
            Unit
        }

        4 -> {
            val fragment: Fragment = target as StreamActionFragment
            EventLogger.logEventWithValue(
                OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
            )
            val actions = ActivityActions.DEFAULT
            actions.perform(
                fragment.context as MainActivity,
                OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()),
                FragmentCallback(fragment, 3)
            )
            Unit
        }

        5 -> {
            val fragment = target as StreamListFragment
            fragment.bindingAdapter?.setEmptyView(R.layout.view_list_loading_emptyview)
            fragment.loadPage(false)
            Unit
        }

        6 -> {
            val fragment = target as SeriesDetailFragment
            val series = o as TVSeries
            try {
                if (fragment.isAdded) {
                    fragment.detailBinding!!
                    val seasons = series.seasons.filter { it.season_number != 0 }
                    val sorted = CollectionUtils.sortWith(ValueComparator(4), seasons)
                    val adapter = fragment.adapter
                    adapter?.series = series
                    adapter?.setList(sorted)
                    fragment.showSeries(series)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Unit
        }

        7 -> {
            val activity: o0OOO0o = target as ScreenActivity
            activity.onBackPressed()
            Unit
        }

        8 -> if (o === (target as BaseCollection<*>)) "(this Collection)" else o.toString()

        9 -> {
            @Suppress("UNCHECKED_CAST")
            val list = target as ArrayList<String>
            list.add(o as String)
            Unit
        }

        10 -> {
            val projection = o as TypeProjection
            val variance = projection.variance
            if (variance == null) {
                "*"
            } else {
                val projectedType = projection.type
                var text = (projectedType as? o000000O_2)?.OooO00o(true) ?: projectedType.toString()
                when (o000000_2.`$SwitchMap$o0O0oOoO$o000O000_2`[variance.ordinal]) {
                    1 -> {
                    }

                    2 -> {
                        text = "" + text
                    }

                    3 -> {
                        text = "out " + text
                    }

                    else -> throw o0OO00O_2()
                }
                text
            }
        }

        11 -> (target as Action).invoke()
        else -> (target as String) + (o as String)
    }
}

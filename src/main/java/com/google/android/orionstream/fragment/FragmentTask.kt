/*
 * Runs one of several deferred actions on a payload, chosen by caseIndex, so one function object
 * can be handed to loaders, timers or click handlers. Case 0 loads a native ad into a language
 * page. Cases 1, 3 and 4 refresh fragments. Case 2 routes the splash page to its next page, and
 * case 5 builds and shows an exit dialog. Cases 6 and 7 return values: an instance of a generic
 * type argument, or the array wrapped as a list. The payload must have the type its case casts to,
 * or a ClassCastException is thrown.
 */
package com.google.android.orionstream.fragment

import ads.AdEventForwarder
import adloader.AdLoader2
import android.app.Activity
import android.os.Bundle
import androidx.privacysandbox.ads.adservices.java.internal.ExitDialogClickListener
import base.ParameterizedBase
import base.RefreshableFragment
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.fragment.stream.HomeSublistFragment
import com.google.android.orionstream.fragment.stream.TvSeasonsFragment
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.activity.MainActivity
import dialog.ExitDialog
import storage.AppStorage
import app.analytics2.AdRevenueTracker
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

// Deferred action; caseIndex selects what is done with the payload.
class FragmentTask(@JvmField val payload: Any, @JvmField val caseIndex: Int) : () -> Any {
    /**
     * Cases 0 to 5 return Unit, including the early return in case 2; any index outside 0 to 7,
     * negatives included, returns the payload unchanged.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val fragment = payload as LanguageFragment
                // The `!!` throws if the view binding is gone, so this case must run while the
                // fragment's view exists.
                val adFrame = fragment.binding!!.adFrame
                // The ad goes into the page's adFrame, and its events are forwarded back to the
                // same fragment.
                AdLoader2.loadAd(1002, AdEventForwarder(fragment, 3), adFrame)
            }
            1 -> {
                (payload as RefreshableFragment).refresh()
            }
            2 -> {
                payload as SplashFragment
                // The flag is set before the activity check below, so it is true even when no
                // navigation happens.
                payload.adLoaded = true
                AdRevenueTracker.logEventToAll(
                    OooOOO_2.OooO0Oo(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                // If the fragment is detached, the method returns here, before any navigation and
                // before it is removed from keyEventFragments.
                if (payload.activity == null) return Unit
                // Mode 2 always goes to the language page and mode 0 always to the main page. Any
                // other mode checks two stored flags in turn. For example, with mode 1, the first
                // flag true and the second false, the IntroFragment is shown.
                if (AwsConfig.setting.guidePageMode == 2) {
                    payload.replaceWith(LanguageFragment(true))
                } else if (AwsConfig.setting.guidePageMode == 0) {
                    val mainFragment = MainFragment()
                    mainFragment.arguments = null
                    payload.replaceWith(mainFragment)
                } else if (!AppStorage.getBoolean(
                        OooOOO_2.OooO0Oo(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )) {
                    payload.replaceWith(LanguageFragment(true))
                } else if (!AppStorage.getBoolean(
                        OooOOO_2.OooO0Oo(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )) {
                    val bundle = Bundle()
                    val introFragment = IntroFragment()
                    introFragment.arguments = bundle
                    payload.replaceWith(introFragment)
                } else {
                    val mainFragment = MainFragment()
                    mainFragment.arguments = null
                    payload.replaceWith(mainFragment)
                }
                // The cast assumes the host is MainActivity. Removing the splash from
                // keyEventFragments stops it from getting key events once it has been replaced.
                val mainActivity = payload.activity as MainActivity
                mainActivity.keyEventFragments.remove(payload)
            }
            3 -> {
                (payload as HomeSublistFragment).refresh()
            }
            4 -> {
                (payload as TvSeasonsFragment).refresh()
            }
            5 -> {
                payload as Activity
                AdRevenueTracker.logEventToAll(OooOOO_2.OooO0Oo(
                    byteArrayOf(),
                    byteArrayOf()
                ))
                val exitDialog = ExitDialog.create(
                    R.layout.dialog_exit_app,
                    payload
                )
                // The layout may lack ad_frame, so the lookup can be null. The ad loads only when
                // the view exists and the user is a CPC user.
                val streamNativeAdView: StreamNativeAdView? = exitDialog.findViewById(R.id.ad_frame)
                if (streamNativeAdView != null) {
                    if (UserRole.isCPCUser) {
                        AdLoader2.loadAd(
                            1002,
                            streamNativeAdView,
                            OooOOO_2.OooO0Oo(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    }
                }
                // With both settings off, neither back nor an outside tap closes the dialog, so
                // only its buttons can dismiss it.
                exitDialog.setCancelable(false)
                exitDialog.setCanceledOnTouchOutside(false)
                // One listener handles both the app_cancel and app_exit buttons.
                exitDialog.setClickListener(
                    ExitDialogClickListener(23, exitDialog, payload),
                    R.id.app_cancel,
                    R.id.app_exit
                )
                exitDialog.show()
            }
            6 -> {
                payload as ParameterizedBase
                // The payload's direct superclass must be generic, as in `class X :
                // ParameterizedBase<Foo>()`, which yields Foo. If it is not, the cast throws
                // ClassCastException.
                val parameterizedType = payload.javaClass.genericSuperclass as ParameterizedType
                val type: Type = parameterizedType.actualTypeArguments[0]
                // The cast fails if the type argument is itself parameterized. newInstance needs
                // an accessible no-argument constructor, and any reflection exception it throws
                // propagates.
                return (type as Class<*>).newInstance()
            }
            7 -> {
                // The list is fixed-size and backed by the array, so set() writes through to the
                // array.
                return (payload as Array<Any?>).asList()
            }
            else -> {
                return payload
            }
        }
        return Unit
    }
}

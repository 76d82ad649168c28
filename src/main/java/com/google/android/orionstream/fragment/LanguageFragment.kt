/*
 * Shows a language picker. setupViews lists language codes, takes the stored choice or the device
 * language, moves it to the top and binds the list through a SectionAdapter. The item callbacks
 * and the done button share that choice through one Ref.ObjectRef, so each reads the latest value
 * when it runs. For CPC users, onPreparePage starts a repeating RefreshTimerTask. onCreate turns
 * on key interception, and handleKeyEvent then handles the back key. languageDisplayName turns a
 * code into a label written in another language.
 */
package com.google.android.orionstream.fragment

import app.adapter.ClickActionCallback
import app.adapter.SectionAdapter
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import click.ClickListener
import app.analytics.ViewTextCollector
import com.facebook.appevents.OooOOO_2
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.evlavio.safe.orion.stream.R
import com.evlavio.safe.orion.stream.databinding.FragmentLanguageBinding
import kotlin.jvm.internal.Ref
import storage.AppStorage
import task.RefreshTimerTask
import app.analytics2.AdRevenueTracker
import java.util.ArrayList
import java.util.Locale

class LanguageFragment(@JvmField val startedFromGuide: Boolean) : BindingFragment<FragmentLanguageBinding>(
    LanguageBindingInflater
) {
    /**
     * Null until setupViews runs.
     */
    var adapter: SectionAdapter? = null

    override fun onViewReady(view: View) {
    }

    override fun onPreparePage() {
        // Non-CPC users get no refresh timer at all.
        if (!UserRole.isCPCUser) {
            return
        }
        // The first run happens at once, then it repeats every nativeRefreshTs.
        refreshTimer.schedule(
            RefreshTimerTask(this, 1),
            0L,
            AwsConfig.setting.nativeRefreshTs.toLong()
        )
    }

    override fun onHide() {
    }

    override fun setupViews() {
        AdRevenueTracker.logEventToAll(
            OooOOO_2.OooO0Oo(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        // Re-read from the remote setting each time the views are set up.
        com.bumptech.glide.AdShowState.appOpenAdAllowed = AwsConfig.setting.adEnableSwitch
        val languages = ArrayList<String>().apply {
            add(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            add(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            add(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            add(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            add(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            add(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            add(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            add(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            add(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            add(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            add(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
            add(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        }
        // Selected language code, shared with the item and click callbacks
        val userLanguage = Ref.ObjectRef<String>()
        // Uses the stored choice when its key exists, otherwise the device's default language.
        userLanguage.element = if (AppStorage.contains(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())) == true) {
            AppStorage.getString(OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf()))
        } else {
            Locale.getDefault().language
        }

        val languageAdapter = SectionAdapter(R.layout.item_language)
        // Both binders hold the same ref, so a selection made through one is seen by the other.
        languageAdapter.clickCallback = LanguageItemBinder(this, userLanguage)
        languageAdapter.loadCallback = LanguageItemBinder(userLanguage, this)
        adapter = languageAdapter

        val layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = adapter
        // Remove then insert puts the current code first. remove drops only the first match. If
        // the code is not among the twelve, for example a device language not in the list, it is
        // still inserted, giving 13 entries.
        languages.remove(userLanguage.element)
        languages.add(0, userLanguage.element)
        adapter?.setList(languages)
        val done = binding!!.done
        // The done callback gets the same ref and reads it when clicked, not when set up.
        done.setOnClickListener(
            ClickListener(
                ClickActionCallback(4, this, userLanguage),
                done
            )
        )
    }

    override fun handleKeyEvent(event: Int) {
        // Requiring isAdded and !isRemoving keeps requireActivity from throwing
        // IllegalStateException on a detached fragment.
        if (event == KeyEvent.KEYCODE_BACK && isAdded && !isRemoving) {
            ViewTextCollector.openScreen(requireActivity())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, handleKeyEvent is not called.
        setInterceptKeyEvents(true)
    }

    companion object {
        @JvmStatic
        fun languageDisplayName(language: String, displayLanguage: String): String {
            return if (language.startsWith(OooOOO_2.OooO0Oo(
                    byteArrayOf(),
                    byteArrayOf()
                ), false)) {
                if (displayLanguage == language) {
                    Locale.SIMPLIFIED_CHINESE.getDisplayLanguage(Locale.SIMPLIFIED_CHINESE)
                } else {
                    val simplified = Locale.SIMPLIFIED_CHINESE
                    val displayLocale = Locale(displayLanguage)
                    "${simplified.getDisplayLanguage(displayLocale)} ${simplified.country}"
                }
            } else if (language.startsWith(OooOOO_2.OooO0Oo(
                    byteArrayOf(),
                    byteArrayOf()
                ), false)) {
                if (displayLanguage == language) {
                    Locale.TRADITIONAL_CHINESE.getDisplayLanguage(Locale.TRADITIONAL_CHINESE)
                } else {
                    val traditional = Locale.TRADITIONAL_CHINESE
                    val displayLocale = Locale(displayLanguage)
                    "${traditional.getDisplayLanguage(displayLocale)} ${traditional.country}"
                }
            } else {
                Locale(language).getDisplayLanguage(Locale(displayLanguage))
            }
        }
    }
}

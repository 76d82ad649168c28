/*
 * Renders and reacts to rows of a language list, each identified by a language code string. The
 * constructor chosen sets the mode: the (fragment, selected) overload binds a row, and the
 * (selected, fragment) overload handles a row click. Both share one selected holder. A new choice
 * is written into that holder, stored in MMKV under a key from OooOOO_2.OooO0Oo, and followed by
 * notifyDataSetChanged on the fragment's adapter, so every row is rebound against the new value.
 */
package com.google.android.orionstream.fragment

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mmkv.MMKV
import com.evlavio.safe.orion.stream.R
import click.ClickListener
import storage.AppStorage
import kotlin.jvm.internal.Ref
import java.util.Locale

class LanguageItemBinder : Function2<BaseViewHolder, String, Unit> {

    // 0 binds a language row, 1 handles a click on a row
    @JvmField
    val mode: Int

    @JvmField
    val fragment: LanguageFragment

    /**
     * Shared holder of the chosen language code; the binder and click handler must get the same
     * instance so a click is seen by later binds.
     */
    @JvmField
    val selected: Ref.ObjectRef<String>

    /**
     * Only the argument order separates the two constructors, so swapping the arguments silently
     * switches to click mode.
     */
    constructor(fragment: LanguageFragment, selected: Ref.ObjectRef<String>) {
        mode = 0
        this.fragment = fragment
        this.selected = selected
    }

    constructor(selected: Ref.ObjectRef<String>, fragment: LanguageFragment) {
        mode = 1
        this.selected = selected
        this.fragment = fragment
    }

    override fun invoke(holder: BaseViewHolder, lang: String) {
        when (mode) {
            0 -> {
                // languageDisplayName is called once with the device's default language and once
                // with the row's own code.
                holder.setText(R.id.name, "(${LanguageFragment.languageDisplayName(lang, Locale.getDefault().language)})")
                holder.setText(R.id.name2, LanguageFragment.languageDisplayName(lang, lang))

                val checker = holder.getView<ImageView>(R.id.checker)
                val showChecker = checker.visibility == View.VISIBLE
                val checked = (lang == selected.element)

                if (showChecker) {
                    // Rows with a visible checker show a checkbox that selects the language
                    if (checked) {
                        checker.setImageResource(R.drawable.ic_checkbox_selected)
                    } else {
                        checker.setImageResource(R.drawable.ic_checkbox_normal)
                    }
                    // Tapping the checkbox rewrites and stores the choice even when this row is
                    // already selected.
                    checker.setOnClickListener(ClickListener({
                        selected.element = lang
                        val key = com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                        // Double-checked lazy creation of the shared MMKV instance: the outer
                        // check skips the lock once it exists, and the inner one stops two threads
                        // from both creating it.
                        if (AppStorage.mmkv == null) {
                            synchronized(AppStorage::class.java) {
                                if (AppStorage.mmkv == null) {
                                    AppStorage.mmkv = MMKV.defaultMMKV()
                                }
                            }
                        }
                        val mmkv = AppStorage.mmkv
                        // If the instance is still null, the choice stays only in memory.
                        mmkv?.encode(key, selected.element)
                        // A full refresh is needed because the previously selected row must also
                        // lose its checked image.
                        fragment.adapter?.notifyDataSetChanged()
                    }, checker))
                } else {
                    // Without the checker the selected row is highlighted instead
                    if (lang == selected.element) {
                        holder.setTextColorRes(R.id.name2, R.color.item_language_text_selected)
                        holder.setTextColorRes(R.id.name, R.color.item_language_text2_selected)
                        holder.itemView.setBackgroundResource(R.drawable.bg_language_selected)
                    } else {
                        holder.setTextColorRes(R.id.name2, R.color.item_language_text_normal)
                        holder.setTextColorRes(R.id.name, R.color.item_language_text2_normal)
                        holder.itemView.setBackgroundResource(R.drawable.bg_language_normal)
                    }
                }
            }
            else -> {
                // Rows with a visible checker are handled by the checker itself
                if (holder.getView<ImageView>(R.id.checker).visibility != View.VISIBLE && lang != selected.element) {
                    selected.element = lang
                    val key = com.facebook.appevents.OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())
                    val element = selected.element
                    if (AppStorage.mmkv == null) {
                        synchronized(AppStorage::class.java) {
                            if (AppStorage.mmkv == null) {
                                AppStorage.mmkv = MMKV.defaultMMKV()
                            }
                        }
                    }
                    val mmkv = AppStorage.mmkv
                    mmkv?.encode(key, element)
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}

/*
 * Inflates FragmentSettingLayoutBinding as a plain (LayoutInflater, ViewGroup?, Boolean) function
 * object, so a binding-based fragment can take it as its inflater argument.
 */
package com.google.android.orionstream.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evlavio.safe.orion.stream.databinding.FragmentSettingLayoutBinding

object SettingBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingLayoutBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSettingLayoutBinding {
        // With attachToParent true and a non-null container, the inflated root is added to that
        // container.
        return FragmentSettingLayoutBinding.inflate(
            layoutInflater,
            container,
            attachToParent,
        )
    }
}

/*
 * Wraps FragmentLanguageBinding.inflate as a function value that LanguageFragment passes to
 * BindingFragment to create its view binding.
 */
package com.google.android.orionstream.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evlavio.safe.orion.stream.databinding.FragmentLanguageBinding

object LanguageBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLanguageBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLanguageBinding {
        return FragmentLanguageBinding.inflate(inflater, parent, attachToParent)
    }
}

/*
 * Inflates the intro screen's view binding, so the base fragment can take it as a plain
 * three-argument function.
 */
package com.google.android.orionstream.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evlavio.safe.orion.stream.databinding.FragmentIntroBinding

object IntroBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentIntroBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentIntroBinding {
        return FragmentIntroBinding.inflate(inflater, parent, attachToParent)
    }
}

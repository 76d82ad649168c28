/*
 * A stateless singleton that fits the three-argument inflate function shape and passes the
 * inflater, parent and attach flag straight to FragmentStreamDetailsBinding.inflate.
 */
package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evlavio.safe.orion.stream.databinding.FragmentStreamDetailsBinding

object StreamDetailsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentStreamDetailsBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentStreamDetailsBinding {
        return FragmentStreamDetailsBinding.inflate(inflater, parent, attachToParent)
    }
}

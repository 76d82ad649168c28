/*
 * Turns the three inflation arguments into a FragmentTvSeasonsListBinding. TvSeasonsFragment
 * passes this object to BindingFragment as the factory that creates its view binding.
 */
package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evlavio.safe.orion.stream.databinding.FragmentTvSeasonsListBinding

object TvSeasonsListBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentTvSeasonsListBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentTvSeasonsListBinding {
        return FragmentTvSeasonsListBinding.inflate(inflater, container, attachToParent)
    }
}

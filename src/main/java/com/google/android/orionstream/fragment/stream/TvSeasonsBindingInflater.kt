/*
 * Supplies a BindInflate that creates FragmentTvSeasonsListBinding by forwarding the inflater,
 * optional parent and attach flag unchanged to the binding's generated inflate method.
 */
package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evlavio.safe.orion.stream.databinding.FragmentTvSeasonsListBinding

import functions.BindInflate

object TvSeasonsBindingInflater : BindInflate<FragmentTvSeasonsListBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean,
    ): FragmentTvSeasonsListBinding =
        FragmentTvSeasonsListBinding.inflate(inflater, viewGroup, attach)
}

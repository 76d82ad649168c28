/*
 * Supplies a BindInflate that creates FragmentStreamDetailsBinding by passing the inflater,
 * optional parent and attach flag straight to the binding's generated inflate method.
 */
package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evlavio.safe.orion.stream.databinding.FragmentStreamDetailsBinding

import functions.BindInflate

object DetailsBindingInflater : BindInflate<FragmentStreamDetailsBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean,
    ): FragmentStreamDetailsBinding =
        FragmentStreamDetailsBinding.inflate(inflater, viewGroup, attach)
}

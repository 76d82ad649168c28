/*
 * Supplies a BindInflate that creates FragmentStreamSearchBinding by forwarding the inflater,
 * optional parent and attach flag unchanged to the binding's generated inflate method.
 */
package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evlavio.safe.orion.stream.databinding.FragmentStreamSearchBinding

import functions.BindInflate

object SearchBindingInflater : BindInflate<FragmentStreamSearchBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean,
    ): FragmentStreamSearchBinding =
        FragmentStreamSearchBinding.inflate(inflater, viewGroup, attach)
}

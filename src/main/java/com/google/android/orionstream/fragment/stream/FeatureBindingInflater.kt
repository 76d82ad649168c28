/*
 * Supplies the Home screen's view binding by inflating FragmentHomeBinding with the given parent
 * and attach flag, for a fragment built on BindInflate.
 */
package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evlavio.safe.orion.stream.databinding.FragmentHomeBinding

import functions.BindInflate

object FeatureBindingInflater : BindInflate<FragmentHomeBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean,
    ): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater, viewGroup, attach)
}

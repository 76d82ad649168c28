/*
 * Exposes FragmentTvPlayBinding.inflate as a function object, so code that expects an inflater of
 * type (LayoutInflater, ViewGroup?, Boolean) can receive it directly.
 */
package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evlavio.safe.orion.stream.databinding.FragmentTvPlayBinding

object TvPlayBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTvPlayBinding {


    override
    fun invoke(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?,
        booleanValue: Boolean
    ): FragmentTvPlayBinding {
        return FragmentTvPlayBinding.inflate(layoutInflater, viewGroup, booleanValue)
    }
}

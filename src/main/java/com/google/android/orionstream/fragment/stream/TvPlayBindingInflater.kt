package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import callback.SectionCallback
import com.evlavio.safe.orion.stream.databinding.FragmentTvPlayBinding

object TvPlayBindingInflater : SectionCallback {


    override
    fun invoke(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?,
        booleanValue: Boolean
    ): FragmentTvPlayBinding {
        return FragmentTvPlayBinding.inflate(layoutInflater, viewGroup, booleanValue)
    }
}

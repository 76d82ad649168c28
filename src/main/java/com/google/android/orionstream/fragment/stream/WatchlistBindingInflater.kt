package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evlavio.safe.orion.stream.databinding.FragmentHistoryBinding

object WatchlistBindingInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> FragmentHistoryBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): FragmentHistoryBinding {
        return FragmentHistoryBinding.inflate(
            p1,
            p2,
            p3,
        )
    }
}

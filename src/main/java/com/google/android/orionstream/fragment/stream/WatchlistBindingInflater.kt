/*
 * A singleton function object that WatchlistFragment gives to BindingFragment; it forwards the
 * inflater, parent and attach flag unchanged, so the watchlist reuses the history layout.
 */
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
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentHistoryBinding {
        return FragmentHistoryBinding.inflate(
            inflater,
            parent,
            attachToParent,
        )
    }
}

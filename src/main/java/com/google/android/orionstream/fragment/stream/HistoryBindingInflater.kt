/*
 * Supplies a singleton inflater that builds a FragmentHistoryBinding wherever a binding factory of
 * this function type is expected.
 */
package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evlavio.safe.orion.stream.databinding.FragmentHistoryBinding

object HistoryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHistoryBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        let {
            // The arguments are passed through unchanged, so attachToParent decides whether the
            // inflated root joins container.
            FragmentHistoryBinding.inflate(inflater, container, attachToParent)
        }

}

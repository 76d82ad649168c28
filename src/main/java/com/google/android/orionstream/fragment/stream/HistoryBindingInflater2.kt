/*
 * Turns the three inflation arguments into a FragmentHistoryBinding. Because it is a single
 * Function3 object, it can be passed wherever a binding factory of that shape is expected.
 */
package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evlavio.safe.orion.stream.databinding.FragmentHistoryBinding

object HistoryBindingInflater2 : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHistoryBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentHistoryBinding {
        return FragmentHistoryBinding.inflate(inflater, container, attachToParent)
    }
}

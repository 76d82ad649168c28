/*
 * Inflates a FragmentHomeSublistBinding for HomeSublistFragment, which hands this single function
 * object to its BindingFragment base; parent and attach flag pass straight through.
 */
package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evlavio.safe.orion.stream.databinding.FragmentHomeSublistBinding

object HomeSublistBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHomeSublistBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHomeSublistBinding =
        FragmentHomeSublistBinding.inflate(inflater, parent, attachToParent)
}

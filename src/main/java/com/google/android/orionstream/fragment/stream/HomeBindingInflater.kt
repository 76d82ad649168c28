/*
 * Wraps FragmentHomeBinding.inflate as a singleton Function3, so the home screen binding can be
 * passed wherever an inflater function is expected.
 */
package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evlavio.safe.orion.stream.databinding.FragmentHomeBinding

object HomeBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentHomeBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, attachToParent)
    }
}

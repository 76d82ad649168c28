/*
 * Exposes the generated FragmentFeatureListBinding.inflate as a singleton three-argument function,
 * so code expecting an inflater function can build the feature list binding without a lambda.
 */
package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evlavio.safe.orion.stream.databinding.FragmentFeatureListBinding

object FeatureListBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentFeatureListBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentFeatureListBinding {
        return FragmentFeatureListBinding.inflate(inflater, container, attachToParent)
    }
}

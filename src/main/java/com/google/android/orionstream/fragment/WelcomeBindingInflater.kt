/*
 * Inflates FragmentWelcomeLayoutBinding as a plain (LayoutInflater, ViewGroup?, Boolean) function
 * object, so a binding-based fragment can take it as its inflater argument.
 */
package com.google.android.orionstream.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evlavio.safe.orion.stream.databinding.FragmentWelcomeLayoutBinding

object WelcomeBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentWelcomeLayoutBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentWelcomeLayoutBinding {
        // With attachToParent true and a non-null container, the inflated root is added to that
        // container.
        return FragmentWelcomeLayoutBinding.inflate(
            layoutInflater,
            container,
            attachToParent,
        )
    }
}

/*
 * Exposes FragmentMainBinding.inflate as a function object, the form a BindingFragment takes to
 * create the main page's view binding.
 */
package com.google.android.orionstream.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evlavio.safe.orion.stream.databinding.FragmentMainBinding

object MainBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMainBinding {
        return FragmentMainBinding.inflate(inflater, parent, attachToParent)
    }
}

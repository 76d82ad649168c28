/*
 * Wraps FragmentMineBinding.inflate as a function object, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) inflater function is expected.
 */
package com.google.android.orionstream.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.evlavio.safe.orion.stream.databinding.FragmentMineBinding

object MineBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMineBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, parent, attachToParent)
    }
}

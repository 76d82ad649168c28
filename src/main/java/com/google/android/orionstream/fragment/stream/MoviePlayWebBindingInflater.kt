/*
 * Wraps FragmentMoviePlayWebBinding.inflate in a function object of type (LayoutInflater,
 * ViewGroup?, Boolean), so it can be passed wherever a binding factory is expected.
 */
package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evlavio.safe.orion.stream.databinding.FragmentMoviePlayWebBinding

object MoviePlayWebBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMoviePlayWebBinding {
    override fun invoke(layoutInflater:LayoutInflater,viewGroup: ViewGroup?,flat:Boolean): FragmentMoviePlayWebBinding {
        return FragmentMoviePlayWebBinding.inflate(layoutInflater,viewGroup,flat)
    }
}

/*
 * Base fragment that builds its view from a view binding supplied as a function. The constructor
 * stores that function; onCreateView calls it with the inflater, the container and false, keeps
 * the result in binding and returns its root. onDestroyView clears binding, so subclasses may only
 * read binding while the view exists.
 */
package com.google.android.orionstream.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.appevents.OooOOO_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.lib_common.base.BaseFragment;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

public abstract class BindingFragment<VB extends ViewBinding> extends BaseFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; code running outside that window reads
     * null.
     */
    public VB binding;
    /**
     * Takes the inflater, the parent and an attach flag, in the same order as a binding class's
     * three-argument inflate method.
     */
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;

    public BindingFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        Intrinsics.checkNotNullParameter(bindingInflater, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        this.bindingInflater = bindingInflater;
    }

    @Override
    public void onDetachCompat() {
        super.onDetachCompat();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        // The attach flag is false because the fragment machinery adds the returned view to the
        // container itself.
        VB bindingHolder = this.bindingInflater.invoke(layoutInflater, viewGroup, Boolean.FALSE);
        this.binding = bindingHolder;
        // Fails at once if the function returned null, before getRoot is called.
        Intrinsics.checkNotNull(bindingHolder);
        View root = bindingHolder.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference frees the old view tree while the fragment instance may live on,
        // for example on the back stack.
        this.binding = null;
    }
}

/*
 * Serves as a base fragment that inflates a typed view binding through the function its subclass
 * supplies. The binding is only valid from onCreateView until onDestroyView.
 */
package com.google.android.orionstream.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.lib_common.base.BaseMultiFragment;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function3;

public abstract class MyBaseFragment<VB extends ViewBinding> extends BaseMultiFragment {

    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;

    public VB binding;

    public MyBaseFragment(Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater) {
        super();
        this.bindingInflater = bindingInflater;
    }

    @Override
    public void tryLazyLoad() {
        super.tryLazyLoad();
    }

    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        // The last argument is false because the fragment framework attaches the returned root
        // view to the container itself.
        binding = this.bindingInflater.invoke(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the destroyed view, so subclass code that reads binding
        // after this point gets null.
        this.binding = null;
    }
}

package com.google.android.orionstream.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.lib_common.base.BaseMultiFragment;

import bindings.BaseBinding;
import functions.TriFunction;

public abstract class MyBaseFragment<VB extends BaseBinding> extends BaseMultiFragment {

    public final TriFunction bindingInflater;

    public BaseBinding binding;

    public MyBaseFragment(TriFunction bindingInflater) {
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
        binding = (BaseBinding) this.bindingInflater.invoke(inflater, container, Boolean.valueOf(false));
        View root = this.binding.getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}

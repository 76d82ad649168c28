package com.google.android.orionstream.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.appevents.OooOOO_2;

import checks.ObjectChecks;

import base.BaseFragment;

import binding.BindingHolder;

import function.SectionCallback;

public abstract class BindingFragment extends BaseFragment {
    public BindingHolder binding;
    public final SectionCallback bindingInflater;

    public BindingFragment(SectionCallback sectionCallback) {
        ObjectChecks.checkNotNullParameter(sectionCallback, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        this.bindingInflater = sectionCallback;
    }

    @Override
    public void onDetachCompat() {
        super.onDetachCompat();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ObjectChecks.checkNotNullParameter(layoutInflater, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        BindingHolder bindingHolder = (BindingHolder) this.bindingInflater.invoke(layoutInflater, viewGroup, Boolean.FALSE);
        this.binding = bindingHolder;
        ObjectChecks.checkNotNull(bindingHolder);
        View root = bindingHolder.getRoot();
        ObjectChecks.checkNotNullExpressionValue(root, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}

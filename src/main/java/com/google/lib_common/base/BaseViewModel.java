package com.google.lib_common.base;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o000000O_2;

import delegate.LazyDelegate;

public class BaseViewModel<M> extends ViewModel implements LifecycleObserver {

    public final o000000O_2 loadingLiveData = new o000000O_2();
    public final o000000O_2 errorLiveData = new o000000O_2();


    public BaseViewModel() {
        // This runs before subclass field initialisers, so ModelProvider receives a partly built
        // instance.
        LazyDelegate.create(new ModelProvider(this));
    }
}

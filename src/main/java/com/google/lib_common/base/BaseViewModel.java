/*
 * Base ViewModel with loading and error LiveData typed as Object, and a LifecycleObserver so an
 * activity can register and remove it.
 */
package com.google.lib_common.base;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.LazyKt;

public class BaseViewModel<M> extends ViewModel implements LifecycleObserver {

    public final MutableLiveData<Object> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> errorLiveData = new MutableLiveData<>();


    public BaseViewModel() {
        LazyKt.lazy(new ModelProvider(this));
    }
}

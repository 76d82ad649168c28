/*
 * Finds the model type by reflection from the first type argument of the view model's direct
 * generic superclass, then calls that type's no-argument constructor. When that superclass has no
 * type arguments the result is null. For example, C extends B extends BaseViewModel<M> gives null
 * for C. Constructor failures are rethrown as IllegalStateException.
 */
package com.google.lib_common.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

/** Makes a view model's model: an instance of the type argument its class gives BaseViewModel. */
public final class ModelProvider implements Function0<Object> {
    private final BaseViewModel<?> viewModel;

    public ModelProvider(BaseViewModel<?> viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        Type type = viewModel.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) return null;
        try {
            return ((Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0]).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Data-binding mapper that binds no layouts itself: it gives the framework five library mappers to
 * consult, always returns null from both getDataBinder overloads, and looks layout names up in
 * Generated.idByName. layoutIdMap starts empty and nothing shown fills it, so the tag checks in
 * getDataBinder can only throw once an entry with a positive value exists.
 */
package com.google.android.orionstream;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.appevents.OooOOO_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to an index. SparseIntArray.get returns 0 for an absent key, so an unknown
     * id fails the "> 0" test.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        // The capacity matches the five mappers added below, and the framework consults them in
        // this order.
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
        arrayList.add(new com.dylanc.viewbinding.nonreflection.DataBinderMapperImpl());
        arrayList.add(new com.google.lib_common.DataBinderMapperImpl());
        arrayList.add(new com.evlavio.safe.orion.stream.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        if (layoutIdMap.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // The length check guards viewArr[0]: an empty array skips the check and returns null.
        if (viewArr.length != 0 && layoutIdMap.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public final int getLayoutId(String str) {
        Integer num;
        // The assignment sits inside the condition, so a null name and an unknown name both return
        // 0, the same value layoutIdMap uses for "not present".
        if (str == null || (num = (Integer) Generated.idByName.get(str)) == null) {
            return 0;
        }
        return num;
    }
}

/*
 * Binds this module's three player layouts to their generated binding classes. The static table
 * turns a layout resource id into a local index from 1 to 3. getDataBinder checks the root view's
 * tag against the expected "layout/<name>_0" string before building the binding.
 * collectDependencies lists the other mappers consulted for layouts not in this table, and
 * getLayoutId resolves a tag through LayoutIdLookup.
 */
package com.stream.module_player;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stream.module_player.databinding.LayoutNormalPlayerBindingImpl;
import com.stream.module_player.databinding.LayoutVideoCompleteViewBindingImpl;
import com.stream.module_player.databinding.ViewVideoControlPlayerViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

import layoutlookup.LayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are local indices. SparseIntArray.get returns 0 for
     * a missing key, so 0 means the layout belongs to another mapper.
     */
    public static final SparseIntArray layoutIdMap;

    static {
        layoutIdMap = new SparseIntArray(3);
        layoutIdMap.put(R.layout.layout_normal_player, 1);
        layoutIdMap.put(R.layout.layout_video_complete_view, 2);
        layoutIdMap.put(R.layout.view_video_control_player_view, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four dependency mappers added below.
        ArrayList<DataBinderMapper> viewDataBinders = new ArrayList<>(4);
        viewDataBinders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        viewDataBinders.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
        viewDataBinders.add(new com.dylanc.viewbinding.nonreflection.DataBinderMapperImpl());
        viewDataBinders.add(new com.google.lib_common.DataBinderMapperImpl());
        return viewDataBinders;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // For a layout id from another module the lookup gives 0, so no tag check runs and the
        // method returns null for the next mapper.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case builds a binding only when the tag names that exact layout. A different
            // tag throws instead of returning null.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/layout_normal_player_0".equals(tag)) {
                        // The binding is constructed with a null component rather than the one
                        // passed in.
                        return new LayoutNormalPlayerBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_normal_player is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/layout_video_complete_view_0".equals(tag)) {
                        return new LayoutVideoCompleteViewBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_video_complete_view is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/view_video_control_player_view_0".equals(tag)) {
                        return new ViewVideoControlPlayerViewBindingImpl(null, view);
                    }
                    throw new IllegalArgumentException("The tag for view_video_control_player_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // With an empty array or an unknown layout no check runs. When the checks pass, the method
        // still returns null, because this mapper builds no multi-view bindings.
        if (view.length != 0 && layoutIdMap.get(layoutId) > 0) {
            Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        if (tag == null) {
            return 0;
        } else {
            tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        }
        // Both a null tag and an unknown tag resolve to 0.
        return tmpVal != null ? tmpVal : 0;
    }
}

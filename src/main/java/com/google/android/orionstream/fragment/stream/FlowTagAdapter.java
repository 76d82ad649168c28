/*
 * Supplies the tag views for a flow layout. Each FlowBase item becomes a TextView showing its
 * display name, inflated from the item layout while the host fragment is attached. When the host
 * is detached, a bare TextView built from the app-wide context is returned instead.
 */
package com.google.android.orionstream.fragment.stream;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.orionstream.bean.FlowBase;
import com.google.android.orionstream.view.flowlayout.TagFlowLayout;
import com.evlavio.safe.orion.stream.R;

import java.util.List;

import adapter.BaseListAdapter;

import base.ContextAccessor;
import base.AppHolder;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FlowTagAdapter extends BaseListAdapter {
    public final FeatureListFragment host;
    public final LayoutInflater inflater;
    public final TagFlowLayout flowLayout;

    public FlowTagAdapter(List<FlowBase> list, FeatureListFragment featureListFragment, LayoutInflater layoutInflater, TagFlowLayout tagFlowLayout) {
        super(list);
        this.host = featureListFragment;
        this.inflater = layoutInflater;
        this.flowLayout = tagFlowLayout;
    }

    @Override
    public final View getView(Object t) {
        FlowBase item = (FlowBase) t;
        Intrinsics.checkNotNullParameter(item, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        FeatureListFragment fragment = this.host;
        // The isAdded check keeps the inflater from being used for a detached fragment, yet the
        // fallback branch still hands back a non-null view.
        if (fragment.isAdded()) {
            ViewBinding tmp = fragment.binding;
            // Throws NullPointerException if the fragment is added but its binding has already
            // been cleared.
            Intrinsics.checkNotNull(tmp);
            // Passing the flow layout as parent lets the inflater apply its layout params, and
            // false leaves the view unattached so the caller decides where it goes.
            TextView textView = (TextView) this.inflater.inflate(R.layout.item_flow_text, this.flowLayout, false);
            Intrinsics.checkNotNullExpressionValue(textView, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            textView.setText(item.getDisplayName());
            return textView;
        }
        ContextAccessor holder = AppHolder.configHolder;
        return new TextView(holder.getContext());
    }
}

/*
 * Keeps the holder and item that were captured when the row was bound. On click it passes both to
 * the adapter's loadCallback if one is set, and nothing happens otherwise; onClick does not branch
 * on kind.
 */
package com.applovin.impl;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.adapter.SectionAdapter;

/** Row click of a {@link SectionAdapter} (kind 1): hands the row's holder and item to the adapter's click callback. */
public final class SectionRowClickListener implements View.OnClickListener {
    public final int kind;
    public final SectionAdapter adapter;
    public final BaseViewHolder holder;
    public final Object item;

    public SectionRowClickListener(int kind, SectionAdapter adapter, BaseViewHolder holder, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.loadCallback != null) {
            adapter.loadCallback.invoke(holder, item);
        }
    }
}

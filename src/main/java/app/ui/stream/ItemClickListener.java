/*
 * Handles clicks on a row of a BaseQuickAdapter list, with kind selecting the behaviour. Kind 0
 * forwards the click to the adapter's item-click listener, with the position corrected for a
 * header. Any other kind treats the child-click listener as an ItemClickCallback wrapping a
 * StreamSectionFragment, and maps the position into that fragment's section adapter. A tap on
 * footer_more over a header section records user activity, logs an event with the section name,
 * and navigates on. Clicks whose holder reports NO_POSITION are ignored.
 */
package app.ui.stream;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.R;
import com.google.android.orionstream.aws.UserRole;
import com.google.android.orionstream.bean.StreamSection;
import com.google.android.orionstream.fragment.stream.StreamSectionFragment;

import app.adapter.ClickListener;

import app.analytics2.AdRevenueTracker;

import app.listener.ItemClickCallback;

import navigation.ActivityNavigator;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Value 0 selects item-click forwarding; every other value selects the section child-click
     * path.
     */
    public final int kind;
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;

    public ItemClickListener(BaseViewHolder holder, BaseQuickAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BaseViewHolder baseViewHolder = this.holder;
        BaseQuickAdapter adapter = this.adapter;
        switch (i) {
            case 0:
                // NO_POSITION is reported while the holder is not bound to an adapter position, so
                // such clicks are dropped instead of reaching a stale row.
                int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    OnItemClickListener itemClick = adapter.getOnItemClickListener();
                    // With a header layout present, adapter position 3 is data index 2, so one is
                    // subtracted.
                    if (itemClick != null) itemClick.onItemClick(adapter, view, bindingAdapterPosition - (adapter.hasHeaderLayout() ? 1 : 0));
                    return;
                }
                return;
            default:
                int adapterPosition = baseViewHolder.getBindingAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    int position = adapterPosition - (adapter.hasHeaderLayout() ? 1 : 0);
                    // The cast requires the child-click listener to be an ItemClickCallback; any
                    // other type throws ClassCastException.
                    ItemClickCallback clickCallback = (ItemClickCallback) adapter.getOnItemChildClickListener();
                    if (clickCallback != null) {
                        StreamSectionFragment streamSectionFragment = (StreamSectionFragment) clickCallback.fragment;
                        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                        // Skip the rows placed before the sections
                        int sectionPosition = position - ((streamSectionFragment.columnCount * 2) + 1);
                        if (view.getId() == R.id.footer_more) {
                            BaseQuickAdapter dataAdapter = streamSectionFragment.sectionAdapter;
                            StreamSection streamSection = null;
                            if (dataAdapter != null) {
                                streamSection = (StreamSection) dataAdapter.getItemOrNull(sectionPosition);
                            }
                            // A null section or a non-header section ends the click with no
                            // logging or navigation.
                            Boolean isHeader = streamSection != null ? streamSection.isHeader() : null;
                            if (Boolean.TRUE.equals(isHeader)) {
                                UserRole.INSTANCE.addUserActivity();
                                String eventName = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                                int sectionId = streamSection.getSectionId();
                                // Section ids 1, 2 and 3 use fixed names from OooOOO_2.OooO0Oo;
                                // any other id falls back to the section's own header name.
                                String sectionName = sectionId != 1
                                        ? sectionId != 2
                                        ? sectionId != 3 ? streamSection.getHeaderName()
                                        : OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})
                                        : OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})
                                        : OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                                AdRevenueTracker.logEventWithParam(eventName, sectionName);
                                String navigationKey = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                                ActivityNavigator navigator = ActivityNavigator.INSTANCE;
                                // requireActivity throws IllegalStateException if the fragment is
                                // no longer attached to an activity.
                                FragmentActivity activity = streamSectionFragment.requireActivity();
                                // The navigation task is a ClickListener of kind 5 that carries
                                // the fragment and the clicked section.
                                navigator.navigate(activity, navigationKey, new ClickListener(5, streamSectionFragment, streamSection));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

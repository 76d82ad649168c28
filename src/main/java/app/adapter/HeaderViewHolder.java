/*
 * Holds one GuideBannerAdapter page view for RecyclerView, keeping the adapter and the view, and
 * stretches the view to fill its parent.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.OooOOO_2;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final GuideBannerAdapter host;
    public final View rootView;

    public HeaderViewHolder(GuideBannerAdapter guideBannerAdapter, View view) {
        super(view);
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        this.host = guideBannerAdapter;
        this.rootView = view;
        // Both -1 values are MATCH_PARENT, for width and for height.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    }
}

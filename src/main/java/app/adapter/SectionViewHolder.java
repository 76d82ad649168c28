package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.OooOOO_2;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final ImageBannerAdapter pager;
    public final View rootView;

    public SectionViewHolder(ImageBannerAdapter imageBannerAdapter, View view) {
        super(view);
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        this.pager = imageBannerAdapter;
        this.rootView = view;
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    }
}

/*
 * Ignores the first page-change notification, then on each later one moves the
 * ImageBannerAdapter's banner to the item after the reported index.
 */
package app.adapter;

import com.facebook.appevents.OooOOO_2;

import com.google.android.orionstream.bean.MyOpenImageItem;

import checks.Checks;

public final class PageChangeGuard {
    public final ImageBannerAdapter owner;
    public boolean firstPage;

    public PageChangeGuard(ImageBannerAdapter imageBannerAdapter) {
        this.owner = imageBannerAdapter;
        this.firstPage = true;
    }

    public final void onPageChanged(MyOpenImageItem page, int n) {
        Checks.checkParameterNotNull(page, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        // The first call only clears the flag; on later calls n = 2 moves the banner to item 3.
        if (!this.firstPage) {
            this.owner.getBanner().setCurrentItem(n + 1);
        }
        this.firstPage = false;
    }
}

package app.adapter;

import com.facebook.appevents.OooOOO_2;

import app.banner.BannerPage;

import checks.AdChecks;

public final class PageChangeGuard {
    public final ImageBannerAdapter owner;
    public boolean firstPage;

    public PageChangeGuard(ImageBannerAdapter imageBannerAdapter) {
        this.owner = imageBannerAdapter;
        this.firstPage = true;
    }

    public final void onPageChanged(BannerPage page, int n) {
        AdChecks.checkParameterNotNull(page, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        if (!this.firstPage) {
            this.owner.pager.setCurrentItem(n + 1);
        }
        this.firstPage = false;
    }
}

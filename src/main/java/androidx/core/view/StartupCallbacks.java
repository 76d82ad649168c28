/*
 * One class implements several unrelated start-up callback interfaces, so a single object type can
 * be registered for each. kind records which registration the object was made for, but every
 * method behaves the same whatever the kind.
 */
package androidx.core.view;

import android.content.Context;

import com.facebook.applinks.AppLinkData;
import com.google.android.orionstream.aws.AppLinkReferrer;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.reyun.solar.engine.OnInitializationCallback;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Small callbacks of the start-up; {@code kind} selects which one runs: 15 the analytics SDK's init result (nothing
 * to do), 16 and 17 the refresh layouts' default footer and header, 19 the backdrop preview's page settings (the preview
 * needs none), 20 the deferred app link fetched at start-up (handed to AppLinkReferrer), 22 a failed consent update (nothing to do).
 */
public final class StartupCallbacks implements OnInitializationCallback, DefaultRefreshFooterCreator, DefaultRefreshHeaderCreator,
        ConsentInformation.OnConsentInfoUpdateFailureListener, AppLinkData.CompletionHandler {
    public final int kind;

    public StartupCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * The analytics SDK's init result code is accepted and ignored.
     */
    @Override
    public void onInitializationCompleted(int code) {
    }

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // Each call builds a new classic footer from the layout's context, so every refresh layout
        // gets its own instance.
        return new ClassicsFooter(context);
    }

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Likewise, each refresh layout gets its own new classic header.
        return new ClassicsHeader(context);
    }

    /**
     * A consent update failure is swallowed; the FormError is neither logged nor retried here.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
    }

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        // The fetched link data is passed on unchanged; AppLinkReferrer decides what to do with
        // it.
        AppLinkReferrer.handleDeepLink(appLinkData);
    }
}

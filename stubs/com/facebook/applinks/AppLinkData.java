/*
 * Stand-in for the Facebook SDK (com.facebook.android:facebook-core), an analytics and sign-in service that is not
 * rebuilt here: it keeps its settings, writes events to the Android log only, signs nobody in and asks no server.
 * AppLinkData: with no server to ask, a deferred app link is never found: the handler is told so (null) on the SDK'"'"'s
 * executor, as the real SDK does when there is none.
 */
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;
import com.facebook.FacebookSdk;

public class AppLinkData {
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private Uri targetUri;
    private String ref;
    private String promotionCode;

    private AppLinkData() {
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        fetchDeferredAppLinkData(context, null, completionHandler);
    }

    public static void fetchDeferredAppLinkData(Context context, String applicationId,
            CompletionHandler completionHandler) {
        // A null handler fails only later, on the executor, here; the Facebook SDK rejects it at
        // once.
        FacebookSdk.getExecutor().execute(() -> completionHandler.onDeferredAppLinkDataFetched(null));
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public String getRef() {
        return ref;
    }

    public String getPromotionCode() {
        return promotionCode;
    }
}

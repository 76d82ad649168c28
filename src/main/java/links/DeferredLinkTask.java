/*
 * Wraps one AppLinkData.fetchDeferredAppLinkData call in a Runnable, so the fetch can run on
 * whatever thread or executor gets the task. The constructor captures the context, application id
 * and handler, and run passes them on unchanged.
 */
package links;

import android.content.Context;

import com.facebook.applinks.AppLinkData;

/** Asks the Facebook SDK for the install's deferred app link and hands the answer to the completion handler. */
public final class DeferredLinkTask implements Runnable {
    private final Context context;
    private final String applicationId;
    private final AppLinkData.CompletionHandler completionHandler;
    public final int kind;

    public DeferredLinkTask(Context context, String applicationId, AppLinkData.CompletionHandler completionHandler, int kind) {
        this.context = context;
        this.applicationId = applicationId;
        this.completionHandler = completionHandler;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppLinkData.fetchDeferredAppLinkData(context, applicationId, completionHandler);
    }
}

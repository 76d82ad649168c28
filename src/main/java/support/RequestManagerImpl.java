/*
 * setup can be called again: Glide.with returns the activity's existing manager, and each call
 * only switches it between paused and resumed.
 */
package support;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** The host activity's image-request manager (Glide, bound to the activity's lifecycle), set up once. */
public final class RequestManagerImpl {
    public final FragmentActivity activity;
    public boolean isSetUp;
    /**
     * Null until setup runs.
     */
    public RequestManager requests;

    public RequestManagerImpl(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Makes the activity's request manager; paused: its requests wait until resumed. */
    public void setup(boolean paused) {
        requests = Glide.with(activity);
        if (paused) {
            requests.pauseRequests();
        } else {
            requests.resumeRequests();
        }
    }
}

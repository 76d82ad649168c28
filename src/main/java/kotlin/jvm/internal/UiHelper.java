/*
 * Static view helpers. The dp conversion uses the system display metrics rather than a context's,
 * and image loading sets the scale type before handing the request to Glide.
 */
package kotlin.jvm.internal;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** UI helpers: dp to px, image loading into an ImageView, the intent that opens an app's store page. */
public final class UiHelper {
    private UiHelper() {
    }

    /** dp to px on this screen. */
    public static int dpToPx(int dp) {
        // Rounds to nearest: 3dp at density 2.75 is 8.25, and adding 0.5 then truncating gives 8.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Loads the image at url into view, showing placeholder while loading and error when it fails (0: none). */
    public static void loadImage(ImageView view, String url, int placeholder, int error, ImageView.ScaleType scaleType) {
        view.setScaleType(scaleType);
        // Glide.with(view) ties the request to the lifecycle of the view's host, so it stops when
        // that screen is destroyed.
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view);
    }

    /** An intent of the given action on the store link (url followed by the package name). */
    public static Intent storeIntent(Context context, String action, String packageName, String url) {
        // The link is joined as is, so url must already end with whatever separator comes before
        // the package name.
        return new Intent(action, Uri.parse(url + packageName));
    }
}

package kotlin.jvm.internal;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** UI helpers: dp to px, image loading into an ImageView, the intent that opens an app's store page. */
public final class o000OOo_2 {
    private o000OOo_2() {
    }

    /** dp to px on this screen. */
    public static int OooOOOO(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Loads the image at url into view, showing placeholder while loading and error when it fails (0: none). */
    public static void Oooo000(ImageView view, String url, int placeholder, int error, ImageView.ScaleType scaleType) {
        view.setScaleType(scaleType);
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view);
    }

    public static void OooOOO(ImageView view, String url, int placeholder, int error, ImageView.ScaleType scaleType) {
        Oooo000(view, url, placeholder, error, scaleType);
    }

    /** An intent of the given action on the store link (url followed by the package name). */
    public static Intent OooOO0O(Context context, String action, String packageName, String url) {
        return new Intent(action, Uri.parse(url + packageName));
    }
}

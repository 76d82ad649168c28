/*
 * A dialog with no title bar that shows the mask layout. It cannot be cancelled by the back key or
 * by touches outside it, so only code dismisses it.
 */
package app.revenue;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.google.lib_common.R;

/** The full-screen "ad loading" mask shown before an interstitial. */
public final class AdDialog extends Dialog {
    public final Activity activity;

    public AdDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_mask);
        setCancelable(false);
    }
}

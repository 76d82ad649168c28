/*
 * Builds a dialog on the given activity and sets its layout in the constructor, so its views can
 * be found right away; create only swaps the argument order.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** The dialog that the back key opens on the main screens: a layout of its own, buttons wired to one listener. */
public class ExitDialog extends Dialog {

    public ExitDialog(Activity activity, int layoutId) {
        super(activity);
        setContentView(layoutId);
    }

    public static ExitDialog create(int layoutId, Activity activity) {
        return new ExitDialog(activity, layoutId);
    }

    /** Hands the clicks of the views with the given ids to one listener. */
    public final void setClickListener(View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            // Ids missing from the layout are skipped without error.
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
}

/*
 * Click listener for the exit dialog's buttons. The first object is the ExitDialog, and the second
 * is passed on to the exit action.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import android.view.View;

import com.evlavio.safe.orion.stream.R;

import app.adapter.ClickListener;
import dialog.ExitDialog;

/** Click listener of the exit dialog's buttons (kind 23): cancel closes the dialog, exit ends the app. */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ExitDialogClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        ExitDialog dialog = (ExitDialog) first;
        // Only the app_exit button runs the exit action, a ClickListener of kind 8 built with the
        // dialog and the second object; any other view id dismisses the dialog.
        if (view.getId() == R.id.app_exit) {
            new ClickListener(8, dialog, second).invoke();
        } else {
            dialog.dismiss();
        }
    }
}

/*
 * A static slot only; the holder itself closes nothing and cannot be instantiated.
 */
package dialogs;

import android.app.Dialog;

/** The ad-loading dialog on screen, if any: a new one closes it first. */
public final class AdDialogHolder {
    public static Dialog currentDialog;

    private AdDialogHolder() {}
}

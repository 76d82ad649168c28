/*
 * run schedules the dismissal rather than doing it: it posts to the dialog's decor view and waits
 * delayMs.
 */
package tasks;

import android.app.Dialog;

/** Closes the mask shown over an interstitial once its time is up. */
public final class AdShowTask implements Runnable {
    public final Dialog dialog;
    public final long delayMs;
    public final int kind;

    public AdShowTask(Dialog dialog, long delayMs, int kind) {
        this.dialog = dialog;
        this.delayMs = delayMs;
        this.kind = kind;
    }

    @Override
    public void run() {
        dialog.getWindow().getDecorView().postDelayed(() -> {
            // A dialog already closed by other code is left alone instead of being dismissed
            // twice.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, delayMs);
    }
}

/*
 * Handles the dismissal of a UMP consent form, acting only when a FormError is passed, and then
 * formats that error's code and message into a string.
 */
package app.ui;

import com.facebook.appevents.OooOOO_2;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
   @Override
   public final void onConsentFormDismissed(FormError error) {
      if (error != null) {
         String.format(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), error.getErrorCode(), error.getMessage());
      }

   }
}

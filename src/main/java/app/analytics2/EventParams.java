/*
 * Null-checks six event fields at construction and stores none of them, so an instance carries no
 * data.
 */
package app.analytics2;

import com.facebook.appevents.OooOOO_2;

import checks.Checks;

public final class EventParams {
    /**
     * The arguments are checked in order, starting with eventName.
     */
    public EventParams(String eventName, String paramKey, String value, String source, String state, String extra) {
        Checks.checkParameterNotNull(eventName, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Checks.checkParameterNotNull(paramKey, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Checks.checkParameterNotNull(value, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Checks.checkParameterNotNull(source, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Checks.checkParameterNotNull(state, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        Checks.checkParameterNotNull(extra, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    }
}

package app.analytics2;

import com.facebook.appevents.OooOOO_2;

import checks.AdChecks;

public final class EventParams {
    public EventParams(String eventName, String paramKey, String value, String source, String state, String extra) {
        AdChecks.checkParameterNotNull(eventName, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        AdChecks.checkParameterNotNull(paramKey, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        AdChecks.checkParameterNotNull(value, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        AdChecks.checkParameterNotNull(source, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        AdChecks.checkParameterNotNull(state, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        AdChecks.checkParameterNotNull(extra, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    }
}

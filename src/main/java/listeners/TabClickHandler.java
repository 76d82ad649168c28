/*
 * Both attribution callbacks only log, at info level under the tag Attribution: success logs the
 * JSON's text, failure the error code.
 */
package listeners;

import android.util.Log;

import com.reyun.solar.engine.OnAttributionListener;

import org.json.JSONObject;

/** Receives the install attribution of the analytics engine (SolarEngine) and logs it. */
public final class TabClickHandler implements OnAttributionListener {
    @Override
    public void onAttributionSuccess(JSONObject attribution) {
        // String.valueOf turns a null attribution into the text null instead of throwing.
        Log.i("Attribution", String.valueOf(attribution));
    }

    @Override
    public void onAttributionFail(int errorCode) {
        Log.i("Attribution", "failed: " + errorCode);
    }
}

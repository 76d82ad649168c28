/*
 * Adapts a Kotlin function to the callbacks.AdCallback result hook, so that a screen action runs
 * when the ad flow reports a result.
 */
package ads;

import kotlin.jvm.functions.Function0;

/** The ad-closed callback of a navigation gate: runs the screen's action once the interstitial is done. */
public final class AdCallback extends callbacks.AdCallback {
    public final Function0<?> action;
    public final int kind;

    public AdCallback(Function0<?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onResult(String result) {
        // The result string is ignored; the action runs on every call to onResult.
        action.invoke();
    }
}

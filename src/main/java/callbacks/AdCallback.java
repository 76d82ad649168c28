/*
 * One abstract method that takes a result string; each subclass supplies the follow-up work.
 */
package callbacks;

/** What runs once the interstitial before an action is done (closed, failed or not shown). */
public abstract class AdCallback {

    public abstract void onResult(String result);
}

/*
 * A single-method callback that the player view calls when the user requests a reload.
 */
package callback;

/** What the player view tells its owner: the user asked to load the video again. */
public interface PlayerCallback {
    void onRefresh();
}

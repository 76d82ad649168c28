package app.analytics2;

/** Posted when the full-screen web video is closed; WebStreamActivity finishes on it. */
public final class StreamEvent {
}

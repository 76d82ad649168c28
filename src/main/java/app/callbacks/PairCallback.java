package app.callbacks;

/** Another name of callback.BiCallback. */
public interface PairCallback extends callback.BiCallback {
}

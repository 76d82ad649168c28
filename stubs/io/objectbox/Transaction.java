/*
 * Stand-in for ObjectBox's Transaction (io.objectbox:objectbox-java). The in-memory stand-in store runs each
 * operation under the store's lock, so a transaction only names its store.
 */
package io.objectbox;

import java.io.Closeable;

public class Transaction implements Closeable {
    private final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }

    public BoxStore getStore() {
        return store;
    }

    /**
     * Does nothing here, unlike ObjectBox, whose Transaction frees its native transaction on
     * close.
     */
    @Override
    public void close() {
    }
}

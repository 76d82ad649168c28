/*
 * Stand-in for ObjectBox's CursorFactory (io.objectbox:objectbox-java): makes the generated Cursor of an entity, which
 * the stand-in Box uses to put objects.
 */
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities);
}

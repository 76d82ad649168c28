/*
 * Writes a StreamJson into the ObjectBox store. One call, flagged PUT_FLAG_FIRST, sends the only
 * string, sectionJson. A second, flagged PUT_FLAG_COMPLETE, sends type and sectionId with the key
 * and returns the stored id.
 */
package com.google.android.orionstream.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/** ObjectBox cursor for {@link StreamJson}: hands every property value over to the store on put. */
public final class StreamJsonCursor extends Cursor<StreamJson> {
    public static final class Factory implements CursorFactory<StreamJson> {
        @Override
        public Cursor<StreamJson> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new StreamJsonCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public StreamJsonCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StreamJson_.__INSTANCE, boxStore);
    }

    @Override
    protected long getId(StreamJson entity) {
        return StreamJson_.__ID_GETTER.getId(entity);
    }

    @Override
    public long put(StreamJson entity) {
        String sectionJsonValue = entity.getSectionJson();
        // A null sectionJson is sent with property id 0, so it is not stored and reads back as
        // null; the other three slots are empty.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                sectionJsonValue != null ? StreamJson_.sectionJson.id : 0, sectionJsonValue,
                0, null,
                0, null,
                0, null);
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                StreamJson_.type.id, entity.getType(),
                StreamJson_.sectionId.id, entity.getSectionId(),
                0, 0,
                0, 0);
        // Because the id is copied back, a second put of the same object updates its row instead
        // of adding a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }
}

/*
 * Writes an XYBean into the ObjectBox store in three native calls. The first two send its six
 * strings. The last, flagged PUT_FLAG_COMPLETE, sends createDate and itemType along with the key
 * id and returns the assigned id.
 */
package com.google.android.orionstream.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/** ObjectBox cursor for {@link XYBean}: hands every property value over to the store on put. */
public final class XYBeanCursor extends Cursor<XYBean> {
    public static final class Factory implements CursorFactory<XYBean> {
        @Override
        public Cursor<XYBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new XYBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public XYBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, XYBean_.__INSTANCE, boxStore);
    }

    @Override
    protected long getId(XYBean entity) {
        return XYBean_.__ID_GETTER.getId(entity);
    }

    @Override
    public long put(XYBean entity) {
        String xyIdValue = entity.getXyId();
        String titleValue = entity.getTitle();
        String hrefValue = entity.getHref();
        String coverValue = entity.getCover();
        String hdValue = entity.getHd();
        String durationValue = entity.getDuration();
        Number createDateValue = entity.getCreateDate();
        // Null strings go in with property id 0 and stay unset; the second call fills only two of
        // its four slots, hd and duration.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                xyIdValue != null ? XYBean_.xyId.id : 0, xyIdValue,
                titleValue != null ? XYBean_.title.id : 0, titleValue,
                hrefValue != null ? XYBean_.href.id : 0, hrefValue,
                coverValue != null ? XYBean_.cover.id : 0, coverValue);
        collect400000(cursor, 0, 0,
                hdValue != null ? XYBean_.hd.id : 0, hdValue,
                durationValue != null ? XYBean_.duration.id : 0, durationValue,
                0, null,
                0, null);
        // createDate is a nullable Long, so a null date is skipped rather than stored as 0, while
        // itemType is always written. The entity's default id of 0 makes this an insert.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                createDateValue != null ? XYBean_.createDate.id : 0, createDateValue != null ? createDateValue.longValue() : 0,
                XYBean_.itemType.id, entity.getItemType(),
                0, 0,
                0, 0);
        // After the put, the entity carries its stored id.
        entity.setId(__assignedId);
        return __assignedId;
    }
}

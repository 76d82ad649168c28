/*
 * Writes a FeatureTypeItemBean into the ObjectBox store. The Factory gives the store a cursor for
 * each transaction, and getId reads the object's key through the metadata class's id getter. put
 * splits the entity's values over five native calls. The first call opens the put with
 * PUT_FLAG_FIRST, the middle ones add values with no flag, and only the last, flagged
 * PUT_FLAG_COMPLETE, passes the key and returns the stored id.
 */
package com.google.android.orionstream.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/** ObjectBox cursor for {@link FeatureTypeItemBean}: hands every property value over to the store on put. */
public final class FeatureTypeItemBeanCursor extends Cursor<FeatureTypeItemBean> {
    public static final class Factory implements CursorFactory<FeatureTypeItemBean> {
        @Override
        public Cursor<FeatureTypeItemBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            // The store calls this whenever a transaction needs a cursor for this entity; each
            // call builds a new cursor on the given native handle.
            return new FeatureTypeItemBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public FeatureTypeItemBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FeatureTypeItemBean_.__INSTANCE, boxStore);
    }

    @Override
    protected long getId(FeatureTypeItemBean entity) {
        return FeatureTypeItemBean_.__ID_GETTER.getId(entity);
    }

    @Override
    public long put(FeatureTypeItemBean entity) {
        String titleValue = entity.getTitle();
        String nameValue = entity.getName();
        String languageValue = entity.getLanguage();
        String descValue = entity.getDesc();
        String coverValue = entity.getCover();
        String mediaTypeValue = entity.getMediaType();
        String firstAirDateValue = entity.getFirstAirDate();
        String yearValue = entity.getYear();
        String imgValue = entity.getImg();
        String rateValue = entity.getRate();
        String srcValue = entity.getSrc();
        Number vote_countValue = entity.getVote_count();
        // Each call takes four string properties. A null value is passed with property id 0, which
        // the store skips, so that property stays unset and reads back as null.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                titleValue != null ? FeatureTypeItemBean_.title.id : 0, titleValue,
                nameValue != null ? FeatureTypeItemBean_.name.id : 0, nameValue,
                languageValue != null ? FeatureTypeItemBean_.language.id : 0, languageValue,
                descValue != null ? FeatureTypeItemBean_.desc.id : 0, descValue);
        collect400000(cursor, 0, 0,
                coverValue != null ? FeatureTypeItemBean_.cover.id : 0, coverValue,
                mediaTypeValue != null ? FeatureTypeItemBean_.mediaType.id : 0, mediaTypeValue,
                firstAirDateValue != null ? FeatureTypeItemBean_.firstAirDate.id : 0, firstAirDateValue,
                yearValue != null ? FeatureTypeItemBean_.year.id : 0, yearValue);
        collect400000(cursor, 0, 0,
                imgValue != null ? FeatureTypeItemBean_.img.id : 0, imgValue,
                rateValue != null ? FeatureTypeItemBean_.rate.id : 0, rateValue,
                srcValue != null ? FeatureTypeItemBean_.src.id : 0, srcValue,
                0, null);
        // These are the long-sized properties. dbId, season_number and episode_count are
        // primitives and are always written. The boxed vote_count is written only when it is not
        // null: a null count sends id 0 and value 0, and is stored as absent rather than as 0.
        collect004000(cursor, 0, 0,
                FeatureTypeItemBean_.dbId.id, entity.getDbId(),
                vote_countValue != null ? FeatureTypeItemBean_.vote_count.id : 0, vote_countValue != null ? vote_countValue.longValue() : 0,
                FeatureTypeItemBean_.season_number.id, entity.getSeason_number(),
                FeatureTypeItemBean_.episode_count.id, entity.getEpisode_count());
        // The key is the entity's ioId: 0 asks the store for a new id, and an existing id
        // overwrites that object. The returned id is copied back so that the caller's object
        // matches its row.
        long __assignedId = collect004000(cursor, entity.getIoId(), PUT_FLAG_COMPLETE,
                FeatureTypeItemBean_.type.id, entity.getType(),
                FeatureTypeItemBean_.dbFor.id, entity.getDbFor(),
                FeatureTypeItemBean_.createDate.id, entity.getCreateDate(),
                FeatureTypeItemBean_.itemType.id, entity.getItemType());
        entity.setIoId(__assignedId);
        return __assignedId;
    }
}

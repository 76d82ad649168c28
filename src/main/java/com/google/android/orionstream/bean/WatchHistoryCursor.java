/*
 * Writes a WatchHistory into the ObjectBox store in four native calls: two for its eight strings
 * and two for its eight long-sized values. The first call is flagged PUT_FLAG_FIRST. The last is
 * flagged PUT_FLAG_COMPLETE; it also takes the key ioId and returns the id the store assigned.
 */
package com.google.android.orionstream.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/** ObjectBox cursor for {@link WatchHistory}: hands every property value over to the store on put. */
public final class WatchHistoryCursor extends Cursor<WatchHistory> {
    public static final class Factory implements CursorFactory<WatchHistory> {
        @Override
        public Cursor<WatchHistory> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new WatchHistoryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public WatchHistoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WatchHistory_.__INSTANCE, boxStore);
    }

    @Override
    protected long getId(WatchHistory entity) {
        return WatchHistory_.__ID_GETTER.getId(entity);
    }

    @Override
    public long put(WatchHistory entity) {
        String titleValue = entity.getTitle();
        String seriesNameValue = entity.getSeriesName();
        String seasonNameValue = entity.getSeasonName();
        String coverValue = entity.getCover();
        String yearValue = entity.getYear();
        String rateValue = entity.getRate();
        String backdropValue = entity.getBackdrop();
        String overviewValue = entity.getOverview();
        // createDate is read as a Number so that a null value can be told apart from 0.
        Number createDateValue = entity.getCreateDate();
        // Each string with a null value passes property id 0 and is skipped; for example, a
        // missing overview leaves that property unset.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                titleValue != null ? WatchHistory_.title.id : 0, titleValue,
                seriesNameValue != null ? WatchHistory_.seriesName.id : 0, seriesNameValue,
                seasonNameValue != null ? WatchHistory_.seasonName.id : 0, seasonNameValue,
                coverValue != null ? WatchHistory_.cover.id : 0, coverValue);
        collect400000(cursor, 0, 0,
                yearValue != null ? WatchHistory_.year.id : 0, yearValue,
                rateValue != null ? WatchHistory_.rate.id : 0, rateValue,
                backdropValue != null ? WatchHistory_.backdrop.id : 0, backdropValue,
                overviewValue != null ? WatchHistory_.overview.id : 0, overviewValue);
        // createDate is written only when it is not null, while dbId, seriesId and type are always
        // written, a value of 0 included.
        collect004000(cursor, 0, 0,
                WatchHistory_.dbId.id, entity.getDbId(),
                createDateValue != null ? WatchHistory_.createDate.id : 0, createDateValue != null ? createDateValue.longValue() : 0,
                WatchHistory_.seriesId.id, entity.getSeriesId(),
                WatchHistory_.type.id, entity.getType());
        // dbFor, seasonNumber, episode and episodeCount are always written. An ioId of 0 asks for
        // a new key; any other value replaces the object with that key.
        long __assignedId = collect004000(cursor, entity.getIoId(), PUT_FLAG_COMPLETE,
                WatchHistory_.dbFor.id, entity.getDbFor(),
                WatchHistory_.seasonNumber.id, entity.getSeasonNumber(),
                WatchHistory_.episode.id, entity.getEpisode(),
                WatchHistory_.episodeCount.id, entity.getEpisodeCount());
        // The entity takes the assigned id so that later puts and removes address the same row.
        entity.setIoId(__assignedId);
        return __assignedId;
    }
}

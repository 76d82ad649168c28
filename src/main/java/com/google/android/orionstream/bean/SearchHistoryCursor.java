/*
 * Writes a SearchHistory into the ObjectBox store in two native calls. The first, flagged
 * PUT_FLAG_FIRST, carries title, url and icon. The second, flagged PUT_FLAG_COMPLETE, carries time
 * and the key and returns the stored id, which is written back into the entity.
 */
package com.google.android.orionstream.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/** ObjectBox cursor for {@link SearchHistory}: hands every property value over to the store on put. */
public final class SearchHistoryCursor extends Cursor<SearchHistory> {
    public static final class Factory implements CursorFactory<SearchHistory> {
        @Override
        public Cursor<SearchHistory> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SearchHistoryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public SearchHistoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchHistory_.__INSTANCE, boxStore);
    }

    @Override
    protected long getId(SearchHistory entity) {
        return SearchHistory_.__ID_GETTER.getId(entity);
    }

    @Override
    public long put(SearchHistory entity) {
        String titleValue = entity.getTitle();
        String urlValue = entity.getUrl();
        String iconValue = entity.getIcon();
        // A null string goes in with property id 0 and is skipped; the fourth slot is unused.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                titleValue != null ? SearchHistory_.title.id : 0, titleValue,
                urlValue != null ? SearchHistory_.url.id : 0, urlValue,
                iconValue != null ? SearchHistory_.icon.id : 0, iconValue,
                0, null);
        // Only the first of the four long slots is used; an id of 0 asks the store for a new key.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                SearchHistory_.time.id, entity.getTime(),
                0, 0,
                0, 0,
                0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}

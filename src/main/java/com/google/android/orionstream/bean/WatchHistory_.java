/*
 * Gives ObjectBox the metadata for WatchHistory as entity 4: names, class, cursor factory and
 * seventeen Property objects, one for each stored field of WatchHistory. The transient vote fields
 * have no property here. Static fields initialize in textual order, so __INSTANCE is built first,
 * then the properties, then __ALL_PROPERTIES and __ID_PROPERTY, which both need the properties
 * already set. The instance methods return those statics, and WatchHistoryIdGetter reads the key
 * through getIoId rather than a getId method.
 */
package com.google.android.orionstream.bean;

import com.facebook.appevents.OooOOO_2;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.IdGetter;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox property metadata for {@link WatchHistory}.
 */
public final class WatchHistory_ implements EntityInfo<WatchHistory> {

    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
    public static final String __DB_NAME = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
    public static final Class<WatchHistory> __ENTITY_CLASS = WatchHistory.class;
    /**
     * Raw CursorFactory type, returned by getCursorFactory as CursorFactory<WatchHistory> through
     * an unchecked conversion.
     */
    public static final CursorFactory __CURSOR_FACTORY = new WatchHistoryCursor.Factory();

    public Property<WatchHistory> getIdProperty() {
        return __ID_PROPERTY;
    }

    static final WatchHistoryIdGetter __ID_GETTER = new WatchHistoryIdGetter();

    @Override
    public IdGetter<WatchHistory> getIdGetter() {
        return __ID_GETTER;
    }

    public static final WatchHistory_ __INSTANCE = new WatchHistory_();

    /**
     * ioId is the key, with ordinal 0, property id 1 and the true id flag; every later property
     * follows the rule that its property id equals its ordinal plus one.
     */
    public static final Property<WatchHistory> ioId = new Property<WatchHistory>(__INSTANCE, 0, 1, long.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), true, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    /**
     * Properties follow an order of their own rather than WatchHistory's field order; dbId is
     * ordinal 1 here although the entity declares it after its int fields.
     */
    public static final Property<WatchHistory> dbId = new Property<WatchHistory>(__INSTANCE, 1, 2, long.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<WatchHistory> seriesId = new Property<WatchHistory>(__INSTANCE, 2, 3, int.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<WatchHistory> title = new Property<WatchHistory>(__INSTANCE, 3, 4, String.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<WatchHistory> seriesName = new Property<WatchHistory>(__INSTANCE, 4, 5, String.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<WatchHistory> seasonName = new Property<WatchHistory>(__INSTANCE, 5, 6, String.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<WatchHistory> cover = new Property<WatchHistory>(__INSTANCE, 6, 7, String.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<WatchHistory> year = new Property<WatchHistory>(__INSTANCE, 7, 8, String.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<WatchHistory> rate = new Property<WatchHistory>(__INSTANCE, 8, 9, String.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<WatchHistory> backdrop = new Property<WatchHistory>(__INSTANCE, 9, 10, String.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<WatchHistory> overview = new Property<WatchHistory>(__INSTANCE, 10, 11, String.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    /**
     * type, dbFor, seasonNumber, episode and episodeCount map to int fields whose defaults in
     * WatchHistory are 1, 101, 1, 1 and 0.
     */
    public static final Property<WatchHistory> type = new Property<WatchHistory>(__INSTANCE, 11, 12, int.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<WatchHistory> dbFor = new Property<WatchHistory>(__INSTANCE, 12, 13, int.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<WatchHistory> seasonNumber = new Property<WatchHistory>(__INSTANCE, 13, 14, int.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<WatchHistory> episode = new Property<WatchHistory>(__INSTANCE, 14, 15, int.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<WatchHistory> episodeCount = new Property<WatchHistory>(__INSTANCE, 15, 16, int.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    /**
     * Typed Long.class, the boxed type, to match the nullable createDate field, unlike the
     * primitive long key and dbId.
     */
    public static final Property<WatchHistory> createDate = new Property<WatchHistory>(__INSTANCE, 16, 17, Long.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    /**
     * Seventeen entries whose index equals their ordinal, from ioId at 0 to createDate at 16; a
     * new field needs the next ordinal and a matching slot at the end of this list.
     */
    @SuppressWarnings("unchecked")
    public static final Property<WatchHistory>[] __ALL_PROPERTIES = new Property[]{
        ioId,
        dbId,
        seriesId,
        title,
        seriesName,
        seasonName,
        cover,
        year,
        rate,
        backdrop,
        overview,
        type,
        dbFor,
        seasonNumber,
        episode,
        episodeCount,
        createDate
    };

    /**
     * Must come after ioId is initialized; placed above it, the alias would hold null.
     */
    public static final Property<WatchHistory> __ID_PROPERTY = ioId;

    @Override
    public Property<WatchHistory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<WatchHistory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<WatchHistory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns __ENTITY_NAME, as getEntityName does.
     */
    @Override
    public String getDbName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the key through getIoId because the entity's id field is ioId; a null object throws
     * NullPointerException.
     */
    public static final class WatchHistoryIdGetter implements IdGetter<WatchHistory> {
        public long getId(WatchHistory object) {
            return object.getIoId();
        }
    }

}

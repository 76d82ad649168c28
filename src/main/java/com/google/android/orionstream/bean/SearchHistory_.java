/*
 * Describes the SearchHistory entity to ObjectBox: an entity id, names, the class, a cursor
 * factory and five typed properties (id, title, url, icon, time) that queries and cursors use to
 * read and write fields. Every member is a static built during class initialization in textual
 * order. That order means __INSTANCE must exist before the properties that point back to it, and
 * __ID_PROPERTY must come after id. The instance methods only hand back those statics, and the
 * nested id getter reads the key straight from the object.
 */
package com.google.android.orionstream.bean;

import com.facebook.appevents.OooOOO_2;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.IdGetter;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox property metadata for {@link SearchHistory}.
 */
public final class SearchHistory_ implements EntityInfo<SearchHistory> {

    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
    public static final String __DB_NAME = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
    public static final Class<SearchHistory> __ENTITY_CLASS = SearchHistory.class;
    /**
     * Declared with the raw CursorFactory type, so getCursorFactory hands it back as
     * CursorFactory<SearchHistory> through an unchecked conversion.
     */
    public static final CursorFactory __CURSOR_FACTORY = new SearchHistoryCursor.Factory();

    public Property<SearchHistory> getIdProperty() {
        // Reads __ID_PROPERTY, which is set only after id has been built further down the class.
        return __ID_PROPERTY;
    }

    static final SearchHistoryIdGetter __ID_GETTER = new SearchHistoryIdGetter();

    @Override
    public IdGetter<SearchHistory> getIdGetter() {
        return __ID_GETTER;
    }

    public static final SearchHistory_ __INSTANCE = new SearchHistory_();

    /**
     * The key property has ordinal 0 and property id 1, and the extra true flag with a trailing
     * name marks it as the id column in ObjectBox's Property constructor.
     */
    public static final Property<SearchHistory> id = new Property<>(__INSTANCE, 0, 1, long.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), true, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    /**
     * Each later property takes the next ordinal, with a property id of ordinal plus one; title is
     * ordinal 1, id 2, typed String.
     */
    public static final Property<SearchHistory> title = new Property<>(__INSTANCE, 1, 2, String.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<SearchHistory> url = new Property<>(__INSTANCE, 2, 3, String.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<SearchHistory> icon = new Property<>(__INSTANCE, 3, 4, String.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<SearchHistory> time = new Property<>(__INSTANCE, 4, 5, long.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    /**
     * Positions in this array equal the ordinals, from id at index 0 to time at index 4, and
     * getAllProperties returns the array as is.
     */
    @SuppressWarnings("unchecked")
    public static final Property<SearchHistory>[] __ALL_PROPERTIES = new Property[]{
        id,
        title,
        url,
        icon,
        time
    };

    public static final Property<SearchHistory> __ID_PROPERTY = id;

    @Override
    public Property<SearchHistory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<SearchHistory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<SearchHistory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns __ENTITY_NAME, the same value getEntityName gives, not __DB_NAME.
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
     * ObjectBox calls this to read a SearchHistory's key through getId, so a null object throws
     * NullPointerException.
     */
    public static final class SearchHistoryIdGetter implements IdGetter<SearchHistory> {
        public long getId(SearchHistory object) {
            return object.getId();
        }
    }

}

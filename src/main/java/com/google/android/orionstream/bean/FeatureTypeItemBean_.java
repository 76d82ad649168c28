/*
 * Describes the FeatureTypeItemBean entity to ObjectBox: its name, class and entity id, twenty
 * properties with their ids and types, the id property, the id getter and the cursor factory. The
 * store reads these through the EntityInfo methods, and FeatureTypeItemBeanCursor uses __INSTANCE
 * and __ID_GETTER. Property ids and types must match the model the store was opened with.
 */
package com.google.android.orionstream.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox property metadata for {@link FeatureTypeItemBean} (entity 1 of MyObjectBox's model).
 */
public final class FeatureTypeItemBean_ implements EntityInfo<FeatureTypeItemBean> {

    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "FeatureTypeItemBean";
    public static final Class<FeatureTypeItemBean> __ENTITY_CLASS = FeatureTypeItemBean.class;
    /**
     * One shared factory serves every cursor; FeatureTypeItemBeanCursor.Factory holds no state.
     */
    public static final CursorFactory<FeatureTypeItemBean> __CURSOR_FACTORY = new FeatureTypeItemBeanCursor.Factory();
    static final FeatureTypeItemBeanIdGetter __ID_GETTER = new FeatureTypeItemBeanIdGetter();

    /**
     * This must stay above the Property fields. Static fields initialize in textual order, and
     * each Property takes __INSTANCE, which would still be null if this line came later.
     */
    public static final FeatureTypeItemBean_ __INSTANCE = new FeatureTypeItemBean_();

    /**
     * The arguments are ordinal, property id, Java type and name. The extra true marks ioId as the
     * id property, and the last argument gives its stored name.
     */
    public static final Property<FeatureTypeItemBean> ioId = new Property<>(__INSTANCE, 0, 1, long.class, "ioId", true, "ioId");
    /**
     * dbId is a plain long column, separate from the store's key ioId. Ordinals run from 0 to 19
     * and property ids from 1 to 20, one apart throughout.
     */
    public static final Property<FeatureTypeItemBean> dbId = new Property<>(__INSTANCE, 1, 2, long.class, "dbId");
    public static final Property<FeatureTypeItemBean> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");
    public static final Property<FeatureTypeItemBean> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");
    public static final Property<FeatureTypeItemBean> language = new Property<>(__INSTANCE, 4, 5, String.class, "language");
    public static final Property<FeatureTypeItemBean> desc = new Property<>(__INSTANCE, 5, 6, String.class, "desc");
    public static final Property<FeatureTypeItemBean> cover = new Property<>(__INSTANCE, 6, 7, String.class, "cover");
    public static final Property<FeatureTypeItemBean> mediaType = new Property<>(__INSTANCE, 7, 8, String.class, "mediaType");
    public static final Property<FeatureTypeItemBean> firstAirDate = new Property<>(__INSTANCE, 8, 9, String.class, "firstAirDate");
    public static final Property<FeatureTypeItemBean> year = new Property<>(__INSTANCE, 9, 10, String.class, "year");
    public static final Property<FeatureTypeItemBean> img = new Property<>(__INSTANCE, 10, 11, String.class, "img");
    public static final Property<FeatureTypeItemBean> rate = new Property<>(__INSTANCE, 11, 12, String.class, "rate");
    /**
     * vote_count is the only boxed Integer here, so it can be absent; the cursor writes it only
     * when it is not null.
     */
    public static final Property<FeatureTypeItemBean> vote_count = new Property<>(__INSTANCE, 12, 13, Integer.class, "vote_count");
    public static final Property<FeatureTypeItemBean> season_number = new Property<>(__INSTANCE, 13, 14, int.class, "season_number");
    public static final Property<FeatureTypeItemBean> episode_count = new Property<>(__INSTANCE, 14, 15, int.class, "episode_count");
    public static final Property<FeatureTypeItemBean> src = new Property<>(__INSTANCE, 15, 16, String.class, "src");
    public static final Property<FeatureTypeItemBean> type = new Property<>(__INSTANCE, 16, 17, int.class, "type");
    public static final Property<FeatureTypeItemBean> dbFor = new Property<>(__INSTANCE, 17, 18, int.class, "dbFor");
    public static final Property<FeatureTypeItemBean> createDate = new Property<>(__INSTANCE, 18, 19, long.class, "createDate");
    public static final Property<FeatureTypeItemBean> itemType = new Property<>(__INSTANCE, 19, 20, int.class, "itemType");

    /**
     * The array lists the properties in ordinal order, from ioId at 0 to itemType at 19.
     */
    @SuppressWarnings("unchecked")
    public static final Property<FeatureTypeItemBean>[] __ALL_PROPERTIES = new Property[]{
        ioId, dbId, title, name, language, desc, cover, mediaType, firstAirDate, year, img, rate, vote_count, season_number, episode_count, src, type, dbFor, createDate, itemType
    };

    /**
     * This is the same ioId object as above, so the id property and the first entry of
     * __ALL_PROPERTIES are one instance.
     */
    public static final Property<FeatureTypeItemBean> __ID_PROPERTY = ioId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        // The stored name is the entity's name, FeatureTypeItemBean.
        return __ENTITY_NAME;
    }

    @Override
    public Class<FeatureTypeItemBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<FeatureTypeItemBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FeatureTypeItemBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FeatureTypeItemBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FeatureTypeItemBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key that the cursor's getId and the store use; an object that was never put has
     * ioId 0.
     */
    public static final class FeatureTypeItemBeanIdGetter implements IdGetter<FeatureTypeItemBean> {
        public long getId(FeatureTypeItemBean object) {
            return object.getIoId();
        }
    }
}

/*
 * Registers StreamJson with ObjectBox as entity 3, with four properties: the long key id, the int
 * fields type and sectionId, and the String sectionJson. The static fields are initialized top to
 * bottom, so __INSTANCE is created before the properties that refer to it. __ID_PROPERTY is
 * aliased to id only after id exists. Every overridden method returns one of these statics, and
 * StreamJsonIdGetter pulls the key from an object through getId.
 */
package com.google.android.orionstream.bean;

import com.facebook.appevents.OooOOO_2;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.IdGetter;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox property metadata for {@link StreamJson}.
 */
public final class StreamJson_ implements EntityInfo<StreamJson> {

    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
    public static final String __DB_NAME = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
    public static final Class<StreamJson> __ENTITY_CLASS = StreamJson.class;
    /**
     * Raw CursorFactory type, handed out by getCursorFactory as CursorFactory<StreamJson> without
     * a checked cast.
     */
    public static final CursorFactory __CURSOR_FACTORY = new StreamJsonCursor.Factory();

    public Property<StreamJson> getIdProperty() {
        return __ID_PROPERTY;
    }

    static final StreamJsonIdGetter __ID_GETTER = new StreamJsonIdGetter();

    @Override
    public IdGetter<StreamJson> getIdGetter() {
        return __ID_GETTER;
    }

    public static final StreamJson_ __INSTANCE = new StreamJson_();

    /**
     * Primary key with ordinal 0, property id 1 and the id flag set to true.
     */
    public static final Property<StreamJson> id = new Property<>(__INSTANCE, 0, 1, long.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), true, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    /**
     * type and sectionId are stored as int; their ordinals 1 and 2 give property ids 2 and 3.
     */
    public static final Property<StreamJson> type = new Property<>(__INSTANCE, 1, 2, int.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<StreamJson> sectionId = new Property<>(__INSTANCE, 2, 3, int.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    public static final Property<StreamJson> sectionJson = new Property<>(__INSTANCE, 3, 4, String.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

    /**
     * Holds the four properties in ordinal order 0 to 3, which getAllProperties returns unchanged.
     */
    @SuppressWarnings("unchecked")
    public static final Property<StreamJson>[] __ALL_PROPERTIES = new Property[]{
        id,
        type,
        sectionId,
        sectionJson
    };

    /**
     * Must stay below id, because statics initialize in textual order and this alias would
     * otherwise be null.
     */
    public static final Property<StreamJson> __ID_PROPERTY = id;

    @Override
    public Property<StreamJson>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<StreamJson> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<StreamJson> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Hands back __ENTITY_NAME, the value getEntityName also gives.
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
     * Calls StreamJson.getId, so passing null throws NullPointerException.
     */
    public static final class StreamJsonIdGetter implements IdGetter<StreamJson> {
        public long getId(StreamJson object) {
            return object.getId();
        }
    }

}

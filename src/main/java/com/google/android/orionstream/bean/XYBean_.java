/*
 * Describes the XYBean entity to the ObjectBox database: its entity id 12, its class, the cursor
 * factory used to read and write rows, an id getter, and one Property per stored field. ObjectBox
 * reads this metadata through the EntityInfo methods, and each of those methods returns a static
 * field built when the class loads. The properties are gathered into __ALL_PROPERTIES in ordinal
 * order. The id property is also kept as __ID_PROPERTY.
 */
package com.google.android.orionstream.bean;

import com.facebook.appevents.OooOOO_2;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.IdGetter;
import io.objectbox.internal.CursorFactory;

public final class XYBean_ implements EntityInfo<XYBean> {
    public static final int __ENTITY_ID = 12;
    public static final String __ENTITY_NAME = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
    public static final String __DB_NAME = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
    public static final Class<XYBean> __ENTITY_CLASS = XYBean.class;
    public static final CursorFactory __CURSOR_FACTORY = new XYBeanCursor.Factory();
    static final XYBeanIdGetter __ID_GETTER = new XYBeanIdGetter();
    /**
     * This is created before the Property fields below because each of them passes __INSTANCE to
     * its constructor. Java runs static initializers in text order, so moving this line below them
     * would hand them null.
     */
    public static final XYBean_ __INSTANCE = new XYBean_();
    /**
     * The arguments are the owner, the ordinal (position in __ALL_PROPERTIES), the property id,
     * the Java type and the name. Here an id flag set to true and a database name follow, which
     * mark this primitive long as the key.
     */
    public static final Property id = new Property(__INSTANCE, 0, 1, Long.TYPE, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), true, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    public static final Property xyId = new Property(__INSTANCE, 1, 2, String.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    public static final Property title = new Property(__INSTANCE, 2, 3, String.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    public static final Property href = new Property(__INSTANCE, 3, 4, String.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    public static final Property cover = new Property(__INSTANCE, 4, 5, String.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    public static final Property hd = new Property(__INSTANCE, 5, 6, String.class, OooOOO_2.OooO0Oo(new byte[]{52, 49}, new byte[]{}));
    public static final Property duration = new Property(__INSTANCE, 6, 7, String.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    /**
     * This is a boxed Long, unlike the primitive id and itemType, so createDate can hold null.
     */
    public static final Property createDate = new Property(__INSTANCE, 7, 8, Long.class, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    public static final Property itemType = new Property(__INSTANCE, 8, 9, Integer.TYPE, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    public static final Property[] __ALL_PROPERTIES;
    public static final Property __ID_PROPERTY;

    static {
        // The order must match the ordinals 0 to 8 given to each Property above; for example,
        // itemType has ordinal 8 and sits last.
        Property[] properties = new Property[]{id, xyId, title, href, cover, hd, duration, createDate, itemType};
        __ALL_PROPERTIES = properties;
        __ID_PROPERTY = id;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<XYBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID.
        return 12;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public IdGetter getIdGetter() {
        return __ID_GETTER;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    public static final class XYBeanIdGetter implements IdGetter {
        /**
         * Casts the untyped entity and delegates, so any object that is not an XYBean throws
         * ClassCastException.
         */
        public long getId(Object entity) {
            return this.getId((XYBean) entity);
        }

        public long getId(XYBean bean) {
            return bean.getId();
        }
    }
}

/*
 * Registers one property on an ObjectBox entity with the given type, id and uid. Its name comes
 * from OooOOO_2.OooO0Oo, which reads only the first array.
 */
package com.google.android.gms.internal.ads;

import com.facebook.appevents.OooOOO_2;

import io.objectbox.ModelBuilder;

/** The app's model-builder helper that MyObjectBox calls: adds one property to an entity of the store's model. */
public final class ModelProperties {
    public static void addProperty(byte[] name, byte[] key, ModelBuilder.EntityBuilder entityBuilder, int type, int id, long uid) {
        entityBuilder.property(OooOOO_2.OooO0Oo(name, key), type).id(id, uid);
    }
}

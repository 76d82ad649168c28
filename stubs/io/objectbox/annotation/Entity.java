/*
 * Stand-in for ObjectBox's @Entity annotation (io.objectbox:objectbox-java), whose store needs a native library that
 * is not served for every machine. Marks a class whose objects the stand-in store keeps.
 */
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Entity {
}

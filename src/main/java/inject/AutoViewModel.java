/*
 * The annotation is kept at run time, so the base screens can find marked fields by reflection. It
 * applies to fields only, and both options are off unless set.
 */
package inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a screen's view-model field that the view-model base screens fill on attach. isSingle: one instance per
 * screen object; isRegisterError: the screen observes the model's loading state too.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AutoViewModel {
    boolean isSingle() default false;

    boolean isRegisterError() default false;
}

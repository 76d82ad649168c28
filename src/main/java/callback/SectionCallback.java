package callback;

import kotlin.jvm.functions.Function3;

/** A three-argument callback: Kotlin's Function3 under the name the code uses. */
public interface SectionCallback extends Function3<Object, Object, Object, Object> {
}

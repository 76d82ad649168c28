package callback;

import kotlin.jvm.functions.Function2;

/** A two-argument callback: Kotlin's Function2 under the name the code uses. */
public interface BiCallback extends Function2<Object, Object, Object> {
}

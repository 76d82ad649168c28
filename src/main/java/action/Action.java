package action;

import kotlin.jvm.functions.Function0;

/** An action without arguments: Kotlin's Function0 under the name the code uses. */
public interface Action extends Function0<Object> {
}

package result;

import kotlin.Unit;

/** What a callback returns when it has nothing to return: Kotlin's Unit under the names the code uses. */
public final class CallbackResult {

    public static final Unit INSTANCE = Unit.INSTANCE;

    public static final Unit DONE = Unit.INSTANCE;

    private CallbackResult() {
    }
}

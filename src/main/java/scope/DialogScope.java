/*
 * A stateless singleton: INSTANCE is the only object, since the constructor is private.
 */
package scope;

/** The owner of the tasks that show app-wide dialogs (such as the update dialog). */
public final class DialogScope {
    public static final DialogScope INSTANCE = new DialogScope();

    private DialogScope() {
    }
}

/*
 * A bare holder: one public field, with no checks on read or write.
 */
package delegates;

import base.ContextAccessor;

/** A not-null property delegate: holds the value that its owner sets. */
public final class NotNullDelegate extends ContextAccessor {
    public Object value;
}

package delegates;

import base.AdConfigHolder;

/** A not-null property delegate: holds the value that its owner sets. */
public final class AdapterObserver extends AdConfigHolder {
    public Object value;
}

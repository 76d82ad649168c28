/*
 * A single-method contract; the implementer decides how the status bar is set.
 */
package com.google.lib_common.base;

/** The host of BaseMultiFragment screens: it sets the status bar again when a screen changes. */
public interface FragmentListener {
    void setStatusBar();
}

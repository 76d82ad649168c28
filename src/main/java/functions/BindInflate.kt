package functions

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflates a screen's view binding: the binding's inflate(inflater, parent, attachToParent). */
interface BindInflate<VB> : Function3<LayoutInflater, ViewGroup?, Boolean, VB>

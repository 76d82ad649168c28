package androidx.activity

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import kotlin.jvm.internal.Lambda

// Two single-argument lambdas share this class; OooOOOO selects which body runs (0: is the night mode on,
// 1: the children of a view group). The group's other members were library internals and are left out.
public class o000Oo0_2(@JvmField public val OooOOOO: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
  public override fun invoke(value: Any?): Any? {
    when (OooOOOO) {
      0 -> {
        val resources: Resources = value as Resources
        return (resources.configuration.uiMode and 0x30) == 32
      }
      else -> {
        val view: View = value as View
        return (view as? ViewGroup)?.children?.iterator()
      }
    }
  }

  companion object {
    @JvmField public val OooOOOo: o000Oo0_2 = o000Oo0_2(0)
    @JvmField public val OooOOo0: o000Oo0_2 = o000Oo0_2(1)
  }
}

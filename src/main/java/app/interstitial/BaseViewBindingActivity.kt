/*
 * Sets up an activity whose layout comes from a view binding named by a generic type argument.
 * onCreate first draws the window edge to edge, styling the system bars by the night-mode flag. It
 * then searches the class hierarchy by reflection for a binding class with a static
 * inflate(LayoutInflater) method. The first such class is inflated, stored in bindingHolder and
 * used as the content view. The binding property reads that holder, so it is usable only after
 * onCreate has got this far.
 */
package app.interstitial

import android.os.Bundle

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import androidx.viewbinding.ViewBinding as BindingHolder

import com.facebook.appevents.OooOOO_2

import holder.ValueHolder

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import com.google.lib_common.base.BaseActivity

abstract class BaseViewBindingActivity<out VB : BindingHolder> : BaseActivity() {

    @JvmField
    val bindingHolder = ValueHolder(17)

    /**
     * Throws UninitializedPropertyAccessException until onCreate stores the binding. Erasure means
     * the cast to VB is not checked here, so a wrong value fails where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = (bindingHolder.value
            ?: throw UninitializedPropertyAccessException("lateinit property _binding has not been initialized")) as VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge: transparent status bar, default scrims for the navigation bar (what androidx.activity's
        // EdgeToEdge does; the served activity 1.2.4 has no EdgeToEdge yet), dark in night mode as its SystemBarStyle
        val detectDarkMode = { resources: Resources ->
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
        val decorView = window.decorView
        // Both bar flags come from the same night-mode test, so they are always equal.
        val statusBarIsDark = detectDarkMode.invoke(decorView.resources)
        val navigationBarIsDark = detectDarkMode.invoke(decorView.resources)
        // Content now draws behind the system bars, so layouts must handle the insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = if (navigationBarIsDark) 0x801b1b1b.toInt() else 0xe6ffffff.toInt()
        // Status bar icons take the light-bar appearance outside night mode and the dark-bar
        // appearance in night mode.
        WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars = !statusBarIsDark
        OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())

        val holder = bindingHolder
        // Walk up the class hierarchy until a type argument can be inflated as the binding
        var genericSuperclass: Type? = javaClass.genericSuperclass
        var superClass: Class<*>? = javaClass.superclass
        while (superClass != null) {
            if (genericSuperclass is ParameterizedType) {
                // Type arguments are tried in order. One is skipped if it is not a plain class,
                // has no static inflate(LayoutInflater), or returns something that is not a
                // binding.
                for (argType in genericSuperclass.actualTypeArguments) {
                    val inflated = try {
                        (argType as Class<*>).getMethod("inflate", LayoutInflater::class.java)
                            .invoke(null, layoutInflater) as BindingHolder
                    } catch (e: NoSuchMethodException) {
                        continue
                    } catch (e: ClassCastException) {
                        continue
                    } catch (e: InvocationTargetException) {
                        // Reflection wraps errors thrown by inflate, so nested wrappers are peeled
                        // off and the real inflation error is rethrown. A generic error is thrown
                        // only if no cause remains.
                        var throwable: Throwable? = e
                        while (throwable is InvocationTargetException) {
                            throwable = throwable.cause
                        }
                        throw throwable
                            ?: IllegalArgumentException("ViewBinding generic was found, but creation failed.")
                    }
                    val isDataBinding = inflated is ViewDataBinding
                    // A data binding gets this activity as its lifecycle owner, so observable data
                    // bound in the layout follows the activity lifecycle.
                    if (isDataBinding) {
                        (inflated as ViewDataBinding).lifecycleOwner = this
                    } else if (isDataBinding && (this as Any) is Fragment) {
                        (inflated as ViewDataBinding).lifecycleOwner =
                            ((this as Any) as Fragment).viewLifecycleOwner
                    }
                    // Stored before setContentView, so the binding getter works from this point
                    // on.
                    holder.value = inflated
                    setContentView(inflated.root)
                    return
                }
            }
            // Moves one level up. For a subclass declared as A :
            // BaseViewBindingActivity<ABinding>(), the first pass finds ABinding, while a further
            // non-generic subclass of A needs a second pass.
            genericSuperclass = superClass.genericSuperclass
            superClass = superClass.superclass
        }
        // Reached when no ancestor up to Object passes an inflatable binding class.
        throw IllegalArgumentException("There is no generic of ViewBinding.")
    }
}

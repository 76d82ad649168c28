package app.interstitial

import android.os.Build
import android.os.Bundle

import androidx.activity.o000000_2
import androidx.activity.o000O00_2
import androidx.activity.o000OOo_2
import androidx.activity.o000Oo0_2
import androidx.activity.o0O0O00_2
import androidx.activity.o0OO00O_2
import androidx.activity.oo0o0Oo_2
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import binding.BindingHolder

import com.dylanc.viewbinding.base.OooO0O0_2
import com.facebook.appevents.OooOOO_2

import holder.ValueHolder

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import ui.BaseActivity

abstract class BaseViewBindingActivity<out VB : BindingHolder> : BaseActivity() {

    @JvmField
    val bindingHolder = ValueHolder(17)

    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = (bindingHolder.value
            ?: throw UninitializedPropertyAccessException("lateinit property _binding has not been initialized")) as VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge: transparent status bar, default scrims for the navigation bar
        val detectDarkMode = o000Oo0_2.OooOOOo
        val statusBarStyle = o000O00_2(0, 0, detectDarkMode)
        val navigationBarStyle = o000O00_2(o0OO00O_2.OooO00o, o0OO00O_2.OooO0O0, detectDarkMode)
        val decorView = window.decorView
        val statusBarIsDark = detectDarkMode.invoke(decorView.resources) as Boolean
        val navigationBarIsDark = detectDarkMode.invoke(decorView.resources) as Boolean
        val sdkInt = Build.VERSION.SDK_INT
        val edgeToEdge: oo0o0Oo_2 = when {
            sdkInt >= 30 -> o000000_2()
            sdkInt >= 29 -> o000OOo_2()
            sdkInt >= 28 -> o0O0O00_2()
            else -> oo0o0Oo_2()
        }
        edgeToEdge.OooOoO0(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark)
        edgeToEdge.OooO0OO(window)
        OooOOO_2.OooO0Oo(byteArrayOf(), byteArrayOf())

        val holder = bindingHolder
        val inflateBinding = OooO0O0_2(layoutInflater)
        // Walk up the class hierarchy until a type argument can be inflated as the binding
        var genericSuperclass: Type? = javaClass.genericSuperclass
        var superClass: Class<*>? = javaClass.superclass
        while (superClass != null) {
            if (genericSuperclass is ParameterizedType) {
                for (argType in genericSuperclass.actualTypeArguments) {
                    val inflated = try {
                        inflateBinding.invoke(argType as Class<*>) as BindingHolder
                    } catch (e: NoSuchMethodException) {
                        continue
                    } catch (e: ClassCastException) {
                        continue
                    } catch (e: InvocationTargetException) {
                        var throwable: Throwable? = e
                        while (throwable is InvocationTargetException) {
                            throwable = e.cause
                        }
                        throw throwable
                            ?: IllegalArgumentException("ViewBinding generic was found, but creation failed.")
                    }
                    val isDataBinding = inflated is ViewDataBinding
                    if (isDataBinding) {
                        (inflated as ViewDataBinding).lifecycleOwner = this
                    } else if (isDataBinding && (this as Any) is Fragment) {
                        (inflated as ViewDataBinding).lifecycleOwner =
                            ((this as Any) as Fragment).viewLifecycleOwner
                    }
                    holder.value = inflated
                    setContentView(inflated.root)
                    return
                }
            }
            genericSuperclass = superClass.genericSuperclass
            superClass = superClass.superclass
        }
        throw IllegalArgumentException("There is no generic of ViewBinding.")
    }
}

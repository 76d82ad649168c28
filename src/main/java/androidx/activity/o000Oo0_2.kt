package androidx.activity

import android.app.Application
import android.content.res.Resources
import android.os.Build
import android.os.Process
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.o00O0O0O_2
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import builtins.BuiltinSerializers
import com.google.android.gms.common.util.ProcessUtils
import java.io.File
import json.DeferredDescriptor
import json.JsonNode
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.oo00o_2
import kotlinx.serialization.json.internal.o000000O_2
import okhttp3.internal.connection.o000oOoO_2
import okio.internal.OooOO0_2
import platform.PlatformSerializers

// Several single-argument lambdas share this class; OooOOOO selects which body runs.
public class o000Oo0_2(@JvmField public val OooOOOO: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
  public override fun invoke(value: Any?): Any? {
    when (OooOOOO) {
      0 -> {
        val resources: Resources = value as Resources
        return (resources.configuration.uiMode and 0x30) == 32
      }
      1 -> {
        val view: View = value as View
        return (view as? ViewGroup)?.children?.iterator()
      }
      2 -> {
        val file: File = value as File
        val absolutePath: String = file.canonicalFile.absolutePath
        return o00O0O0O_2(absolutePath)
      }
      3, 10 -> {
        return this.OooO0O0(value as Map.Entry<*, *>)
      }
      4 -> {
        return this.OooO00o(value as CorruptionException)
      }
      5 -> {
        return this.OooO00o(value as CorruptionException)
      }
      6 -> {
        return this.OooO0OO(value as KClass<*>)
      }
      7 -> {
        return this.OooO0OO(value as KClass<*>)
      }
      8 -> {
        this.OooO0Oo(value as ClassSerialDescriptorBuilder)
        return Unit
      }
      9 -> {
        this.OooO0Oo(value as ClassSerialDescriptorBuilder)
        return Unit
      }
      else -> {
        val entry: OooOO0_2 = value as OooOO0_2
        return o000oOoO_2.OooO00o(entry.OooO00o)
      }
    }
  }

  public fun OooO00o(exception: CorruptionException): Preferences {
    var processName: String = ""
    when (this.OooOOOO) {
      4 -> {
        val builder = StringBuilder("CorruptionException in settings DataStore in ")
        val sdkInt: Int = Build.VERSION.SDK_INT
        if (sdkInt > 33) {
          processName = Process.myProcessName()
        } else {
          val applicationProcessName: String? = if (sdkInt < 28) null else Application.getProcessName()
          if (applicationProcessName == null) {
            val utilProcessName: String? = ProcessUtils.getMyProcessName()
            if (utilProcessName != null) {
              processName = utilProcessName
            }
          } else {
            processName = applicationProcessName
          }
        }
        Log.w("FirebaseSessions", builder.append(processName).append('.').toString(), exception)
        return emptyPreferences()
      }
      else -> {
        val builder = StringBuilder("CorruptionException in sessions DataStore in ")
        val sdkInt: Int = Build.VERSION.SDK_INT
        if (sdkInt > 33) {
          processName = Process.myProcessName()
        } else {
          val applicationProcessName: String? = if (sdkInt < 28) null else Application.getProcessName()
          if (applicationProcessName == null) {
            val utilProcessName: String? = ProcessUtils.getMyProcessName()
            if (utilProcessName != null) {
              processName = utilProcessName
            }
          } else {
            processName = applicationProcessName
          }
        }
        Log.w("FirebaseSessions", builder.append(processName).append('.').toString(), exception)
        return emptyPreferences()
      }
    }
  }

  public fun OooO0O0(entry: Map.Entry<*, *>): String {
    when (this.OooOOOO) {
      3 -> {
        val entryValue = entry.value
        val valueText: String
        if (entryValue is ByteArray) {
          val builder = StringBuilder()
          builder.append("[")
          var count = 0
          for (element in entryValue) {
            if (++count > 1) {
              builder.append(", ")
            }
            builder.append(element.toString())
          }
          builder.append("]")
          valueText = builder.toString()
        } else {
          valueText = entry.value.toString()
        }
        return "  " + (entry.key as Preferences.Key<*>).name + " = " + valueText
      }
      else -> {
        val key: String = entry.key as String
        val element: JsonNode = entry.value as JsonNode
        val builder = StringBuilder()
        o000000O_2.OooO00o(builder, key)
        return builder.append(':').append(element).toString()
      }
    }
  }

  public fun OooO0OO(kClass: KClass<*>): KSerializer<*>? {
    when (this.OooOOOO) {
      6 -> {
        val serializer: KSerializer<*>? = PlatformSerializers.compiledSerializerOrNull(kClass)
        return serializer ?: (oo00o_2.OooO00o.get(kClass) as KSerializer<*>?)
      }
      else -> {
        var serializer: KSerializer<*>? = PlatformSerializers.compiledSerializerOrNull(kClass)
        if (serializer == null) {
          serializer = oo00o_2.OooO00o.get(kClass) as KSerializer<*>?
        }
        return if (serializer != null) BuiltinSerializers.nullable(serializer) else null
      }
    }
  }

  public fun OooO0Oo(builder: ClassSerialDescriptorBuilder) {
    when (this.OooOOOO) {
      8 -> {
      }
      else -> {
        builder.element("JsonPrimitive", DeferredDescriptor(o00000_2.OooOoO))
        builder.element("JsonNull", DeferredDescriptor(o00000_2.OooOoOO))
        builder.element("JsonLiteral", DeferredDescriptor(o00000_2.OooOoo0))
        builder.element("JsonObject", DeferredDescriptor(o00000_2.OooOoo))
        builder.element("JsonArray", DeferredDescriptor(o00000_2.OooOooO))
      }
    }
  }

  companion object {
    @JvmField public val OooOOOo: o000Oo0_2 = o000Oo0_2(0)
    @JvmField public val OooOOo0: o000Oo0_2 = o000Oo0_2(1)
    @JvmField public val OooOOo: o000Oo0_2 = o000Oo0_2(2)
    @JvmField public val OooOOoo: o000Oo0_2 = o000Oo0_2(3)
    @JvmField public val OooOo00: o000Oo0_2 = o000Oo0_2(4)
    @JvmField public val OooOo0: o000Oo0_2 = o000Oo0_2(5)
    @JvmField public val OooOo0O: o000Oo0_2 = o000Oo0_2(6)
    @JvmField public val OooOo0o: o000Oo0_2 = o000Oo0_2(7)
    @JvmField public val OooOo: o000Oo0_2 = o000Oo0_2(8)
    @JvmField public val OooOoO0: o000Oo0_2 = o000Oo0_2(9)
    @JvmField public val OooOoO: o000Oo0_2 = o000Oo0_2(10)
    @JvmField public val OooOoOO: o000Oo0_2 = o000Oo0_2(11)
  }
}

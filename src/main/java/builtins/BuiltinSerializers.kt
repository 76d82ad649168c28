package builtins

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** The library's built-in serializer helpers under the name the code uses. */
object BuiltinSerializers {
    @Suppress("UNCHECKED_CAST")
    fun nullable(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
}

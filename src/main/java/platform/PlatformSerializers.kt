package platform

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull

/** The serializer that the compiler plugin generated for a class, or null. */
object PlatformSerializers {
    @OptIn(InternalSerializationApi::class)
    fun compiledSerializerOrNull(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()
}

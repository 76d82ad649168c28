package androidx.activity

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// The suppliers of the JSON element descriptors; OooOOOO selects which one.
public class o00000_2(@JvmField public val OooOOOO: Int) : () -> SerialDescriptor {
  public override fun invoke(): SerialDescriptor = when (OooOOOO) {
    0 -> JsonPrimitive.serializer().descriptor
    1 -> JsonNull.serializer().descriptor
    2 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
    3 -> JsonObject.serializer().descriptor
    else -> JsonArray.serializer().descriptor
  }

  companion object {
    @JvmField public val OooOoO: o00000_2 = o00000_2(0)
    @JvmField public val OooOoOO: o00000_2 = o00000_2(1)
    @JvmField public val OooOoo0: o00000_2 = o00000_2(2)
    @JvmField public val OooOoo: o00000_2 = o00000_2(3)
    @JvmField public val OooOooO: o00000_2 = o00000_2(4)
  }
}

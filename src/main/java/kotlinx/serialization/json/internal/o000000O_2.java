package kotlinx.serialization.json.internal;

import kotlinx.serialization.json.JsonElementKt;

/** Appends a JSON object key: the text quoted and escaped as a JSON string. */
public final class o000000O_2 {
    private o000000O_2() {
    }

    public static void OooO00o(StringBuilder builder, String value) {
        builder.append(JsonElementKt.JsonPrimitive(value).toString());
    }
}

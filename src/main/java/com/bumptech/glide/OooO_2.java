/*
 * A single static method that builds a string from the first byte array, read as UTF-8.
 */
package com.bumptech.glide;

import java.nio.charset.StandardCharsets;

public final class OooO_2 {

    /** Hidden-string call: returns the first array's bytes as text, undecoded. */
    public static String OooOOO(byte[] bArr, byte[] bArr2) {
        // Byte sequences that are not valid UTF-8 become replacement characters instead of
        // throwing.
        return new String(bArr, StandardCharsets.UTF_8);
    }
}

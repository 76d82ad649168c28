package com.facebook.appevents;

import java.nio.charset.StandardCharsets;

public final class OooOOO_2 {

    /** Hidden-string call: returns the first array's bytes as text, undecoded. */
    public static String OooO0Oo(byte[] bArr, byte[] bArr2) {
        return new String(bArr, StandardCharsets.UTF_8);
    }
}

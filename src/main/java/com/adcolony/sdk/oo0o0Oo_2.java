package com.adcolony.sdk;

// The three filter values of a discover query (genres, release year, origin country), built by the
// filter menu to see which of them are set
public final class oo0o0Oo_2 {
    public final String OooO00o;
    public final String OooO0O0;
    public final String OooO0OO;
    public final int kind;

    public oo0o0Oo_2(String genres, String releaseYear, String originCountry, int kind) {
        this.OooO00o = genres;
        this.OooO0O0 = releaseYear;
        this.OooO0OO = originCountry;
        this.kind = kind;
    }
}

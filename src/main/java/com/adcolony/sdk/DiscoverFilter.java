/*
 * An immutable holder of three strings and an int kind. Any of the strings may be null, and
 * nothing in this class checks or changes them.
 */
package com.adcolony.sdk;

// The three filter values of a discover query (genres, release year, origin country), built by the
// filter menu to see which of them are set
public final class DiscoverFilter {
    public final String genres;
    public final String releaseYear;
    public final String originCountry;
    public final int kind;

    public DiscoverFilter(String genres, String releaseYear, String originCountry, int kind) {
        this.genres = genres;
        this.releaseYear = releaseYear;
        this.originCountry = originCountry;
        this.kind = kind;
    }
}

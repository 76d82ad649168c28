/*
 * Each accessor delegates to TmdbUrls. The four formats and the people URL all return the same
 * language-qualified API format, so they differ only by name. imageUrl returns the original-size
 * URL for a path.
 */
package com.google.android.orionstream.http;

// The URL formats under the names the screens use; each %s takes the path of the request
public final class ApiUrls {

    public static String urlFormat() {
        return TmdbUrls.getApiUrlWithLanguage();
    }

    public static String apiUrlFormat() {
        return TmdbUrls.getApiUrlWithLanguage();
    }

    public static String detailUrlFormat() {
        return TmdbUrls.getApiUrlWithLanguage();
    }

    public static String streamUrlFormat() {
        return TmdbUrls.getApiUrlWithLanguage();
    }

    public static String imageUrl(String path) {
        return TmdbUrls.getOriginalImageUrl(path);
    }

    public static String popularPeopleUrl() {
        return TmdbUrls.getApiUrlWithLanguage();
    }
}

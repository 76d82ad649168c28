/*
 * Builds TMDB request URL formats and image URLs from an API key held in AwsConfig, optionally
 * adding a language parameter. The language comes from a stored app setting or the device locale.
 * It is checked against a language list parsed with Gson, and the first match is kept in a static
 * field so later calls skip the parse. The format methods return strings whose path slot the
 * caller fills.
 */
package com.google.android.orionstream.http;

import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.bean.Language;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import checks.Checks;

import collections.CollectionUtils;

import storage.AppStorage;

import text.StringUtils;

public abstract class TmdbUrls {

    /** ISO 639-1 code of the matched language, resolved once. */
    public static String cachedLanguage;
    public static final ArrayList countryCodes = CollectionUtils.arrayListOf(new String[0]);

    public static String getApiUrl() {
        return StringUtils.formatKey("https://api.themoviedb.org/3/%s?api_key=", AwsConfig.INSTANCE.getAwsModel().getStreamInfo().getKey());
    }
    /**
     * Returns the stored language only when the stored flag equals Boolean.TRUE; a false or absent
     * flag falls back to the device locale's language.
     */
    public static String getAppLanguage() {
        return Checks.areEqual(AppStorage.getBoolean(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})), Boolean.TRUE) ? AppStorage.getString(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{})) : Locale.getDefault().getLanguage();
    }

    public static String getOriginalImageUrl(String key) {
        Checks.checkNotNullParameter(key, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        // The key is appended with no separator, so a path such as /abc.jpg gives
        // .../t/p/original/abc.jpg; the small variant works the same way at width w342.
        return "https://image.tmdb.org/t/p/original" + key;
    }
    public static String getSmallImageUrl(String key) {
        Checks.checkNotNullParameter(key, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        return "https://image.tmdb.org/t/p/w342" + key;
    }

    public static String getApiUrlWithLanguage() {
        String key = AwsConfig.INSTANCE.getAwsModel().getStreamInfo().getKey();

        // The field stays null when no listed code matches, so the list is parsed again on each
        // call until a match is found.
        if (cachedLanguage == null) {
            String json = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
            Gson gson = new Gson();
            List<Language> languagesList = gson.fromJson(json, new TypeToken<List<Language>>() {}.getType());
            // Locale.ROOT keeps lowercasing independent of the device locale's case rules.
            String lowerCaseLang = getAppLanguage().toLowerCase(java.util.Locale.ROOT);
            Checks.checkNotNullValue(lowerCaseLang, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
            // Use the first listed language whose code matches the current one
            for (Language lang : languagesList) {
                if (Checks.areEqual(lang.getIso_639_1(), lowerCaseLang)) {
                    cachedLanguage = lang.getIso_639_1();
                    break;
                }
            }
        }
        // Without a match, the language falls back to the string from OooOOO_2.OooO0Oo.
        return StringUtils.format("https://api.themoviedb.org/3/%s?api_key=", key, "&language=",
                cachedLanguage != null ? cachedLanguage : OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
    }

    // The names the screens use for these formats; each takes the path for its %s
    public static String apiUrlFormat() {
        return getApiUrlWithLanguage();
    }

    // Images and reviews are asked for in every language
    public static String mediaUrlFormat() {
        return getApiUrl();
    }

    // %s: the media type of the genre list
    public static String genreListFormat() {
        // Fills the format's path slot with a path that itself holds %s, so the result is still a
        // format for the caller to complete.
        return String.format(getApiUrlWithLanguage(), "genre/%s/list");
    }

    // %s: "<series id>/season/<n>/episode/<n>"
    public static String getEpisodeUrlFormat() {
        // Yields the same format as getTvDetailsUrl; the caller's argument supplies the whole rest
        // of the path.
        return String.format(getApiUrlWithLanguage(), "tv/%s");
    }

    // %s: the series id
    public static String getTvDetailsUrl() {
        return String.format(getApiUrlWithLanguage(), "tv/%s");
    }
}

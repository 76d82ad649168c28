/*
 * Builds request URLs by filling format strings from TmdbUrls with path pieces, then sends each
 * one through request, which launches a FetchUrlLambda coroutine. Each endpoint pairs its URL with
 * a response handler: TmdbResponseHandler with a type code, MovieResponseHandler, or
 * ClickActionCallback. Results arrive later through those callbacks and are never returned. Two
 * static lists hold genres filled by GenresHandler, and filterForbidden trims item lists by ids
 * from the remote config.
 */
package com.google.android.orionstream.http;

import android.net.Uri;

import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.bean.FeatureTypeItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.adapter.ClickActionCallback;

import kotlin.jvm.functions.Function2;

import checks.Checks;

import launcher.CoroutineLauncher;

import callback.Callback;

import text.StringUtils;

public final class MovieRequests {
    /**
     * Shared by all callers and grown by GenresHandler. Nothing here clears these lists.
     */
    public static final ArrayList tvGenres = new ArrayList();
    public static final ArrayList movieGenres = new ArrayList();

    // Path of the list for the given type; type 3 is the trending list
    public static String categoryPath(int type, boolean tv) {
        // suffix is used only by the type 3 branch.
        String suffix = com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        // Types 1, 2 and 3 each have a tv path and a movie path, and any other type falls to a
        // default pair. For example, type 3 with tv true yields "trending/tv/" followed by suffix.
        if (type == 1) {
            return tv ? com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}) : com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        }
        if (type != 2) {
            return type != 3 ? tv ? com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}) : com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}) : tv ? "trending/tv/".concat(suffix) : "trending/movie/".concat(suffix);
        }
        return tv ? com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}) : com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
    }

    // Drops the items whose id is on the forbid list of the remote config
    public static List filterForbidden(List list) {
        AwsConfig awsConfig = AwsConfig.INSTANCE;
        Collection forbid = awsConfig.getAwsModel().getForbid();
        // A null or empty forbid list returns the caller's own list unfiltered. Otherwise a new
        // list is built.
        if (forbid == null || forbid.isEmpty()) {
            return list;
        }
        List<String> forbidIds = awsConfig.getAwsModel().getForbid();
        ArrayList arrayList = new ArrayList();
        // Each element must be a FeatureTypeItemBean, or the cast throws.
        for (Object obj : list) {
            FeatureTypeItemBean featureTypeItemBean = (FeatureTypeItemBean) obj;
            Boolean contains;
            if (forbidIds != null) {
                // Ids are compared as strings. A dbId of 550 matches a forbid entry "550" but not
                // "0550".
                contains = Boolean.valueOf(forbidIds.contains(String.valueOf(featureTypeItemBean.getDbId())));
            } else {
                contains = null;
            }
            // The forbid list is read a second time. If that read gives null, contains stays null
            // and this check throws.
            Checks.checkNotNull(contains);
            if (!contains.booleanValue()) {
                arrayList.add(featureTypeItemBean);
            }
        }
        return arrayList;
    }

    public static void getCountries(Callback callback) {
        String path = com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        // The format's single placeholder is filled with path. Arrays.copyOf only builds the
        // one-element varargs array.
        String format = String.format(TmdbUrls.apiUrlFormat(), Arrays.copyOf(new Object[]{path}, 1));
        Checks.checkExpressionValue(format, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        // Type 3 parses a country list and keeps only codes found in TmdbUrls.countryCodes.
        request(format, new TmdbResponseHandler(3, callback));
    }

    public static void getCredits(boolean tv, int id, int season, Callback callback) {
        com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        String urlFormat = TmdbUrls.apiUrlFormat();
        Object[] objArr = new Object[1];
        StringBuilder sb;
        // For tv the path is id, "/season/", season, then "/credits", so id 42 and season 2 give
        // "42/season/2/credits". For a movie it is "movie/42/credits" and season is ignored.
        if (tv) {
            sb = new StringBuilder("");
            sb.append(id);
            sb.append("/season/");
            sb.append(season);
        } else {
            sb = new StringBuilder("movie/");
            sb.append(id);
        }
        objArr[0] = sb.append("/credits").toString();
        String format = String.format(urlFormat, Arrays.copyOf(objArr, 1));
        Checks.checkExpressionValue(format, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        // Type 1 parses the response as Credits.
        request(format, new TmdbResponseHandler(1, callback));
    }

    public static void getImages(boolean tv, int id, Callback callback) {
        com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        // Uses mediaUrlFormat rather than apiUrlFormat. The prefix is empty for tv and "movie/"
        // otherwise, followed by id and "/images".
        String format = String.format(TmdbUrls.mediaUrlFormat(), Arrays.copyOf(new Object[]{StringUtils.joinPath(tv ? new StringBuilder("") : new StringBuilder("movie/"), id, "/images")}, 1));
        Checks.checkExpressionValue(format, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        request(format, new TmdbResponseHandler(2, callback));
    }

    public static void search(int page, String query, Function2 callback) {
        String path = com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        String format = String.format(TmdbUrls.apiUrlFormat(), Arrays.copyOf(new Object[]{path}, 1));
        Checks.checkExpressionValue(format, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        // page and query are appended after formatting. Uri.encode percent-encodes the query, so
        // spaces or "&" in it cannot split the parameters.
        request(format + "&page=" + page + "&query=" + Uri.encode(query), new MovieResponseHandler(4, callback));
    }

    public static void getReviews(boolean tv, int id, Callback callback) {
        com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        String format = String.format(TmdbUrls.mediaUrlFormat(), Arrays.copyOf(new Object[]{StringUtils.joinPath(tv ? new StringBuilder("") : new StringBuilder("movie/"), id, "/reviews")}, 1));
        Checks.checkExpressionValue(format, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        // Type 5 hands the callback the results list of the parsed Reviews.
        request(format, new TmdbResponseHandler(5, callback));
    }

    public static void getRecommendations(boolean tv, long id, Function2 streamListHandler) {
        com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        // Takes a long id, so joinPathLong builds the path.
        String format = String.format(TmdbUrls.apiUrlFormat(), Arrays.copyOf(new Object[]{StringUtils.joinPathLong(!tv ? new StringBuilder("movie/") : new StringBuilder(""), id, "/recommendations")}, 1));
        Checks.checkExpressionValue(format, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        // The include_adult value comes from the remote settings on each call.
        request(format + "&include_adult=" + AwsConfig.INSTANCE.getSetting().getIncludeXY(), new MovieResponseHandler(3, streamListHandler));
    }

    public static void getDetail(boolean tv, int id, Callback callback) {
        com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        String format = String.format(TmdbUrls.apiUrlFormat(), Arrays.copyOf(new Object[]{(tv ? new StringBuilder("") : new StringBuilder("movie/")).append(id).toString()}, 1));
        Checks.checkExpressionValue(format, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        // ClickActionCallback also gets the full URL along with the callback.
        request(format, new ClickActionCallback(11, callback, format));
    }

    // Runs the GET request in a coroutine and hands the response to the callback
    public static void request(String url, Callback callback) {
        // A null url throws here, before any coroutine starts.
        Checks.checkNotNullParameter(url, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        // Returns as soon as the coroutine is launched, and the callback runs later.
        CoroutineLauncher.launch(new FetchUrlLambda(url, callback, null));
    }

    /**
     * Same as request.
     */
    public static void requestUrl(String url, Callback callback) {
        request(url, callback);
    }
}

/*
 * Robolectric shadow of MovieRequests.request that records each GET's URL and callback in two
 * parallel static lists instead of sending it. A test finds an open request by part of its URL and
 * answers it with its own JSON, which closes that request. Entry i of urls always belongs to entry
 * i of callbacks, because request, clear and answer change both lists together. The lists are
 * static and outlive a test, so clear() must run between tests.
 */
package testsupport;

import callback.Callback;

import com.google.android.orionstream.bean.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test fixture: the app's one GET (MovieRequests.request) is kept here instead of going out, so that a test answers
 * it with the JSON it writes: {@code @Config(shadows = Requests.class)}, then {@link #answer}.
 */
@Implements(className = "com.google.android.orionstream.http.MovieRequests")
public class Requests {
    public static final List<String> urls = new ArrayList<>();
    public static final List<Callback> callbacks = new ArrayList<>();

    @Implementation
    public static void request(String url, Callback callback) {
        urls.add(url);
        callbacks.add(callback);
    }

    public static void clear() {
        urls.clear();
        callbacks.clear();
    }

    /** The URL of the first open request whose URL holds part. */
    public static String url(String part) {
        for (String url : urls) {
            if (url.contains(part)) return url;
        }
        // A failed lookup names the part and lists every open URL, so the test report shows what
        // was actually requested.
        throw new AssertionError("no request with " + part + " in " + urls);
    }

    /** Answers (and closes) the first open request whose URL holds part: a reply of code 200, or a failure if json is null. */
    public static void answer(String part, String json) {
        // indexOf finds the first occurrence of the matched URL, which is the same first open
        // request that url(part) returned.
        int i = urls.indexOf(url(part));
        // Both entries are removed before the callback runs, so a request the callback sends is
        // appended and indices stay paired.
        Callback callback = callbacks.remove(i);
        urls.remove(i);
        // A null json gives a failed response with an empty body and the text "failed"; any other
        // json gives a success with that body.
        callback.invoke(json == null ? new HttpResponse(false, "", "failed") : new HttpResponse(true, json, ""));
    }
}

/*
 * Gathers lowercase text and identifying keywords from an Android view hierarchy, and tests
 * whether any collected string contains one of a set of keys. collectChildViews passes each
 * sibling of a view to collectViewTexts, which recurses through view groups and keeps short
 * TextView text. collectViewKeywords instead reads the view's own class name, tag, content
 * description and resource entry name. Each of these entry points first asks CrashShield whether
 * it is flagged, and reports caught throwables to it, answering null or false in both cases. The
 * class also implements cache and cookie interfaces with pass-through bodies: bitmaps are
 * allocated and recycled directly, and no cookies are ever stored or returned.
 */
package app.analytics;

import checks.Checks;

import app.config.CacheConfig;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.fragment.FragmentTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.cache.CacheStore;

import views.ViewUtils;

import app.safety.CrashShield;

import text.StringUtils;

import navigation.ActivityNavigator;

import kotlin.text.Regex;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class ViewTextCollector implements CacheStore, CookieJar {
    /**
     * The static helpers use FALLBACK_INSTANCE as the receiver for collectViewTexts and for the
     * CrashShield check in containsAnyKey; INSTANCE is not referenced within this class.
     */
    public static final ViewTextCollector FALLBACK_INSTANCE = new ViewTextCollector();
    public static final ViewTextCollector INSTANCE = new ViewTextCollector();

    public ViewTextCollector() {
    }

    /**
     * Reads the five config members in order and passes each to Checks.checkNotNull; a null
     * cacheConfig throws NullPointerException at the first member read.
     */
    public ViewTextCollector(CacheConfig cacheConfig, Checks paramValidator) {
        new WeakReference<>(cacheConfig);
        Checks.checkNotNull(cacheConfig.memoryCache);
        Checks.checkNotNull(cacheConfig.diskCache);
        Checks.checkNotNull(cacheConfig.bitmapPool);
        Checks.checkNotNull(cacheConfig.cookieStore);
        Checks.checkNotNull(cacheConfig.logger);
    }

    /**
     * Navigates from the given activity through ActivityNavigator, using the key returned by
     * OooOOO_2.OooO0Oo and a FragmentTask built from the activity with kind 5.
     */
    public static void openScreen(FragmentActivity activity) {
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        ActivityNavigator navigator = ActivityNavigator.INSTANCE;
        navigator.navigate(activity, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), new FragmentTask(activity, 5));
    }

    /**
     * Collects the texts of every sibling under the view's parent, skipping the view itself by
     * reference comparison. A view with no parent group yields an empty list, while null means
     * CrashShield flagged the class or a throwable was caught.
     */
    public static final ArrayList collectChildViews(View view) {
        if (CrashShield.isObjectCrashing(ViewTextCollector.class)) {
            return null;
        }
        try {
            ArrayList viewTexts = new ArrayList();
            ViewGroup parent = ViewUtils.getParentViewGroup(view);
            if (parent != null) {
                ArrayList<View> allChild = (ArrayList<View>) ViewUtils.getChildViews(parent);
                for (View childView : allChild) {
                    if (view != childView) {
                        viewTexts.addAll(FALLBACK_INSTANCE.collectViewTexts(childView));
                    }
                }
            }
            return viewTexts;
        } catch (Throwable th) {
            CrashShield.handleThrowable(ViewTextCollector.class, th);
            return null;
        }
    }

    /**
     * Builds candidates in order: class name, tag text, content description and resource entry
     * name. It then drops any candidate that is empty or longer than 100 characters, and
     * lowercases the rest.
     */
    public static final ArrayList collectViewKeywords(View view) {
        if (CrashShield.isObjectCrashing(ViewTextCollector.class)) {
            return null;
        }
        try {
            ArrayList keywords = new ArrayList();
            keywords.add(ViewUtils.getViewClassName(view));
            Object tag = view.getTag();
            if (tag != null) {
                keywords.add(tag.toString());
            }
            CharSequence contentDescription = view.getContentDescription();
            if (contentDescription != null) {
                keywords.add(contentDescription.toString());
            }
            try {
                // -1 is View.NO_ID, and a view without an id has no resource name to look up.
                if (view.getId() != -1) {
                    String resourceName = view.getResources().getResourceName(view.getId());
                    // A name such as "pkg:id/submit_button" splits into ["pkg:id",
                    // "submit_button"], so the second part is the entry name. A name with no
                    // slash, or with more than one, gives a different length and adds nothing.
                    String[] array = (String[]) ((Collection) new Regex("/").split(resourceName, 0)).toArray(new String[0]);
                    if (array.length == 2) {
                        keywords.add(array[1]);
                    }
                }
            } catch (Resources.NotFoundException e) {
            }
            ArrayList results = new ArrayList();
            Iterator it = keywords.iterator();
            while (true) {
                if (it.hasNext()) {
                    String text = (String) it.next();
                    // The test is inclusive here, so a 100-character keyword is kept;
                    // collectViewTexts uses < 100 and drops text of exactly 100 characters.
                    if (text.length() <= 0 || text.length() > 100) ;
                    else {
                        String lowercaseText = text.toLowerCase();
                        results.add(lowercaseText);
                    }
                } else {
                    return results;
                }
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(ViewTextCollector.class, th);
            return null;
        }
    }

    /**
     * Returns true as soon as one indicator contains one key, tested with
     * StringUtils.contains(indicator, key, false). An empty indicators or keys list gives false.
     * An element that is not a String throws on the cast, is reported, and also yields false.
     */
    public static final boolean containsAnyKey(ArrayList indicators, ArrayList keys) {
        if (CrashShield.isObjectCrashing(ViewTextCollector.class)) {
            return false;
        }
        try {
            Iterator it = indicators.iterator();
            while (true) {
                if (it.hasNext()) {
                    String indicator = (String) it.next();
                    ViewTextCollector viewTextCollector = FALLBACK_INSTANCE;
                    // Stays false when the instance is marked as crashing or the lookup fails
                    boolean matched = false;
                    if (!CrashShield.isObjectCrashing(viewTextCollector)) {
                        try {
                            Iterator it2 = keys.iterator();
                            // The flag starts true, and only a key match ends the do-while with it
                            // still true. Running out of keys resets it to false, so for indicator
                            // "checkout button" with keys ["login", "checkout"], the second key
                            // stops the loop.
                            matched = true;
                            do {
                                if (!it2.hasNext()) {
                                    matched = false;
                                    break;
                                }
                            } while (!StringUtils.contains(indicator, (String) it2.next(), false));
                        } catch (Throwable th) {
                            CrashShield.handleThrowable(viewTextCollector, th);
                            matched = false;
                        }
                    }
                    if (matched) {
                        return true;
                    }
                } else {
                    return false;
                }
            }
        } catch (Throwable th2) {
            CrashShield.handleThrowable(ViewTextCollector.class, th2);
            return false;
        }
    }

    /**
     * Nothing is cached, so there is nothing to clear.
     */
    @Override
    public void clear() {
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap createBitmapFallback(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public List loadForRequest(HttpUrl url) {
        return Collections.emptyList();
    }

    @Override
    public void releaseBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    /**
     * Recurses through the tree: an EditText contributes nothing, and a TextView contributes its
     * lowercased text only when it is 1 to 99 characters long. Any other view recurses into the
     * children from ViewUtils.getChildViews.
     */
    public ArrayList collectViewTexts(View view) {
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        }
        try {
            ArrayList viewTexts = new ArrayList();
            // The EditText test must come first, because EditText extends TextView; otherwise
            // typed input would be collected as label text.
            if (view instanceof EditText) {
                return viewTexts;
            } else if (view instanceof TextView) {
                String text = ((TextView) view).getText().toString();
                if (text.length() <= 0 || text.length() >= 100) ;
                else {
                    String lowercaseText = text.toLowerCase();
                    viewTexts.add(lowercaseText);
                }
                return viewTexts;
            } else {
                ArrayList<View> allChild = (ArrayList<View>) ViewUtils.getChildViews(view);
                Iterator it = allChild.iterator();
                while (it.hasNext()) {
                    viewTexts.addAll(collectViewTexts((View) it.next()));
                }
                return viewTexts;
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(this, th);
            return null;
        }
    }

    @Override
    public void saveFromResponse(HttpUrl url, List list) {
    }

    @Override
    public void trimMemory(int i) {
    }
}

/*
 * A single two-argument callback whose kind, fixed at construction, picks one of ten behaviours in
 * invoke. Kind 0 takes a load flag and an item list and appends shuffled original-size cover URLs
 * to the poster list shared through AwsConfig. Kinds 1 to 3 are folds over coroutine context
 * elements: joining them into a string, merging an element into a context while keeping the
 * interceptor last, and plain plus. The remaining kinds pass the accumulator through, add one to a
 * count, test equality or return null.
 */
package com.google.android.orionstream.fragment;

import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.bean.FeatureTypeItemBean;
import com.google.android.orionstream.http.TmdbUrls;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import checks.Checks;

import kotlin.Unit;

import callback.BiCallback;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;

import kotlin.coroutines.CoroutineContext;

import collections.CollectionUtils;

import kotlin.coroutines.EmptyCoroutineContext;

import util.Consumers;

/** Two-argument callbacks; {@code kind} selects which one runs. */
public final class FeatureDispatchLambda implements BiCallback {

    /**
     * Set once in the constructor; a value outside 0 to 8 falls to the default branch, which
     * returns the first argument unchanged.
     */
    public final int kind;

    public FeatureDispatchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Used only in case 1, as the zero alternative of the empty-string test.
        int i1 = 0;
        switch (this.kind) {
            case 0:
                {
                    // The casts throw ClassCastException on wrong argument types, and unboxing a
                    // null Boolean throws NullPointerException.
                    boolean booleanValue = (Boolean) first;
                    List list = (List) second;
                    Checks.checkParameter(list, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    // When the flag is false the list is ignored and nothing is added.
                    if (booleanValue) {
                        // Collect the cover images of the loaded items as shuffled guide posters.
                        ArrayList arrayList = new ArrayList<>();
                        // Unchecked cast, so any element that is not a FeatureTypeItemBean fails
                        // here.
                        for (FeatureTypeItemBean featureTypeItemBean : (List<FeatureTypeItemBean>) list) {
                            if (featureTypeItemBean.getCover() != null) {
                                String cover = featureTypeItemBean.getCover();
                                // Null and empty covers are skipped; getCover is read again below
                                // and null-checked a second time.
                                if (!(cover == null || cover.length() == 0)) {
                                    String cover2 = featureTypeItemBean.getCover();
                                    if (cover2 != null) {
                                        // Covers for which no image URL comes back are dropped
                                        // rather than added as null.
                                        String originalImageUrl = TmdbUrls.getOriginalImageUrl(cover2);
                                        if (originalImageUrl != null) {
                                            arrayList.add(originalImageUrl);
                                        }
                                    }
                                }
                            }
                        }
                        // An empty result leaves the shared list untouched.
                        if (!arrayList.isEmpty()) {
                            ArrayList<String> guidePosterList = AwsConfig.INSTANCE.getGuidePosterList();
                            // The copy is shuffled, then appended after any posters already
                            // present; calling again with the same items appends them again.
                            List shuffled = CollectionUtils.toMutableList(arrayList);
                            Collections.shuffle(shuffled);
                            guidePosterList.addAll((Collection) shuffled);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String str = (String) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    Checks.checkParameter(str, "");
                    Checks.checkParameter(element, "element");
                    // Builds a comma-separated description, for example "" with element A gives
                    // "A", then "A" with element B gives "A, B".
                    return (str.length() == 0 ? 1 : i1) != 0 ? element.toString() : str + ", " + element;
                }
            case 2:
                {
                    CoroutineContext left = (CoroutineContext) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    CoroutineContext result = element;
                    Checks.checkParameter(left, "");
                    Checks.checkParameter(result, "element");
                    // Removing the element's own key first makes the new element replace any
                    // earlier one with the same key.
                    CoroutineContext remaining = left.minusKey(element.getKey());
                    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    // If nothing else remains, the element alone is the result.
                    if (remaining != empty) {
                        // Keep the interceptor as the outermost element.
                        ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                        ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(key);
                        if (interceptor == null) {
                            // With no interceptor present the element is simply appended at the
                            // end.
                            result = new CombinedContext(remaining, element);
                        } else {
                            CoroutineContext rest = remaining.minusKey(key);
                            if (rest == empty) {
                                // Only the interceptor remained, so the result is the element
                                // followed by the interceptor.
                                result = new CombinedContext(result, interceptor);
                            } else {
                                // For example, left holding Job and an interceptor plus a new
                                // element E gives ((Job, E), interceptor), keeping the interceptor
                                // last.
                                result = new CombinedContext(new CombinedContext(rest, element), interceptor);
                            }
                        }
                    }
                    return result;
                }
            case 3:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 4:
                {
                    boolean booleanValue = (Boolean) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    // The element is ignored; the flag passes through unchanged.
                    return booleanValue;
                }
            case 5:
                return Checks.areEqual(first, second);
            case 6:
                {
                    int intValue = (Integer) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    // Starting from 0 and folding over three elements yields 3, so this counts
                    // elements.
                    return intValue + 1;
                }
            case 7:
                {
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    return first;
                }
            case 8:
                {
                    // The accumulator is consumed and null returned, whatever the element.
                    Consumers.consume(first);
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    return null;
                }
            default:
                {
                    Object state = first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    return state;
                }
        }
    }
}

package com.google.android.orionstream.fragment;

import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.bean.FeatureTypeItemBean;
import com.google.android.orionstream.http.TmdbUrls;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import checks.AdChecks;

import result.CallbackResult;

import callback.BiCallback;

import core.InterceptorKey;

import jobs.FoldState;

import collections.CollectionUtils;

import context.ContextElement;
import context.ContextInterceptor;
import context.EmptyContext;
import context.MergedContext;
import context.TaskContext;

import util.Consumers;

/** Two-argument callbacks; {@code kind} selects which one runs. */
public final class FeatureDispatchLambda implements BiCallback {

    public final int kind;

    public FeatureDispatchLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i1 = 0;
        switch (this.kind) {
            case 0:
                {
                    boolean booleanValue = (Boolean) first;
                    List list = (List) second;
                    int flag = SplashFragment.INITIAL_PROGRESS;
                    AdChecks.checkParameter(list, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    if (booleanValue) {
                        // Collect the cover images of the loaded items as shuffled guide posters.
                        ArrayList arrayList = new ArrayList<>();
                        for (FeatureTypeItemBean featureTypeItemBean : (List<FeatureTypeItemBean>) list) {
                            if (featureTypeItemBean.getCover() != null) {
                                String cover = featureTypeItemBean.getCover();
                                if (!(cover == null || cover.length() == 0)) {
                                    String cover2 = featureTypeItemBean.getCover();
                                    if (cover2 != null) {
                                        String originalImageUrl = TmdbUrls.getOriginalImageUrl(cover2);
                                        if (originalImageUrl != null) {
                                            arrayList.add(originalImageUrl);
                                        }
                                    }
                                }
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            ArrayList<String> guidePosterList = AwsConfig.INSTANCE.getGuidePosterList();
                            List shuffled = CollectionUtils.toMutableList(arrayList);
                            Collections.shuffle(shuffled);
                            guidePosterList.addAll((Collection) shuffled);
                        }
                    }
                    return CallbackResult.INSTANCE;
                }
            case 1:
                {
                    String str = (String) first;
                    ContextElement element = (ContextElement) second;
                    AdChecks.checkParameter(str, "");
                    AdChecks.checkParameter(element, "element");
                    return (str.length() == 0 ? 1 : i1) != 0 ? element.toString() : str + ", " + element;
                }
            case 2:
                {
                    TaskContext left = (TaskContext) first;
                    ContextElement element = (ContextElement) second;
                    TaskContext result = element;
                    AdChecks.checkParameter(left, "");
                    AdChecks.checkParameter(result, "element");
                    TaskContext remaining = left.minusKey(element.getKey());
                    EmptyContext empty = EmptyContext.INSTANCE;
                    if (remaining != empty) {
                        // Keep the interceptor as the outermost element.
                        InterceptorKey key = InterceptorKey.INSTANCE;
                        ContextInterceptor interceptor = (ContextInterceptor) remaining.get(key);
                        if (interceptor == null) {
                            result = new MergedContext(element, remaining);
                        } else {
                            TaskContext rest = remaining.minusKey(key);
                            if (rest == empty) {
                                result = new MergedContext(interceptor, result);
                            } else {
                                result = new MergedContext(interceptor, new MergedContext(element, rest));
                            }
                        }
                    }
                    return result;
                }
            case 3:
                return ((TaskContext) first).plus((ContextElement) second);
            case 4:
                {
                    boolean booleanValue = (Boolean) first;
                    ContextElement element = (ContextElement) second;
                    return booleanValue;
                }
            case 5:
                return AdChecks.areEqual(first, second);
            case 6:
                {
                    int intValue = (Integer) first;
                    ContextElement element = (ContextElement) second;
                    return intValue + 1;
                }
            case 7:
                {
                    ContextElement element = (ContextElement) second;
                    return first;
                }
            case 8:
                {
                    Consumers.consume(first);
                    ContextElement element = (ContextElement) second;
                    return null;
                }
            default:
                {
                    FoldState state = (FoldState) first;
                    ContextElement element = (ContextElement) second;
                    return state;
                }
        }
    }
}

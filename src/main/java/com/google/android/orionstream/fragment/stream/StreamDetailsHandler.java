package com.google.android.orionstream.fragment.stream;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.aws.UserRole;
import com.google.android.orionstream.bean.BackDrops;
import com.google.android.orionstream.bean.Country;
import com.google.android.orionstream.bean.Episode;
import com.google.android.orionstream.bean.Genre;
import com.google.android.orionstream.bean.Language;
import com.google.android.orionstream.bean.MyOpenImageItem;
import com.google.android.orionstream.bean.StreamDetails;
import com.google.android.orionstream.bean.StreamImages;
import com.google.android.orionstream.bean.WatchHistory;
import com.google.android.orionstream.http.TmdbUrls;
import com.evlavio.safe.orion.base.R;
import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.evlavio.safe.orion.stream.databinding.FragmentStreamDetailsBinding;
import com.youth.banner.Banner;

import app.adapter.ImageBannerAdapter;
import app.analytics2.AdRevenueTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.viewbinding.ViewBinding;

import checks.Checks;

import callback.Callback;

import text.StringUtils;

import kotlin.Unit;

import collections.CollectionUtils;

/**
 * Callbacks of the stream details screen; actionId selects which one this instance runs.
 */
public final class StreamDetailsHandler implements Callback {
    public final int actionId;
    public final StreamDetailsFragment2 fragment;

    public StreamDetailsHandler(StreamDetailsFragment2 streamDetailsFragment2, int i) {
        this.actionId = i;
        this.fragment = streamDetailsFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object callbackResult = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                StreamDetails streamDetails = (StreamDetails) obj;
                Checks.checkNotNullParameter(streamDetails, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                if (this.fragment.isAdded()) {
                    StreamDetailsFragment2 streamDetailsFragment2 = this.fragment;
                    Checks.checkNotNull(streamDetailsFragment2.binding);
                    ViewBinding bindingBase = streamDetailsFragment2.binding;
                    Checks.checkNotNull(bindingBase);
                    ((FragmentStreamDetailsBinding) bindingBase).budget.setText(String.valueOf(streamDetails.getBudget()));
                    ViewBinding bindingBase2 = streamDetailsFragment2.binding;
                    Checks.checkNotNull(bindingBase2);
                    ((FragmentStreamDetailsBinding) bindingBase2).revenue.setText(String.valueOf(streamDetails.getRevenue()));
                    ViewBinding bindingBase3 = streamDetailsFragment2.binding;
                    Checks.checkNotNull(bindingBase3);
                    ((FragmentStreamDetailsBinding) bindingBase3).status.setText(streamDetails.getStatus());
                    Iterator<Genre> it = ((StreamDetails) streamDetails).getGenres().iterator();
                    String str = "";
                    while (it.hasNext()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(str);
                        sb.append(((Genre) it.next()).getName());
                        sb.append(" / ");
                        str = sb.toString();
                    }
                    String obj2 = StringUtils.trim(str).toString();
                    if (StringUtils.endsWith(obj2, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false)) {
                        obj2 = androidx.activity.TextCut.dropLast(obj2, 1, 0);
                        Checks.checkNotNullExpressionValue(obj2, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    }
                    ViewBinding bindingBase4 = streamDetailsFragment2.binding;
                    Checks.checkNotNull(bindingBase4);
                    ((FragmentStreamDetailsBinding) bindingBase4).genres.setText(obj2);
                    String str2;
                    if (!((Collection) ((StreamDetails) streamDetails).getSpoken_languages()).isEmpty()) {
                        Iterator<Language> it2 = ((StreamDetails) streamDetails).getSpoken_languages().iterator();
                        str2 = "";
                        while (it2.hasNext()) {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(str2);
                            sb2.append(((Language) it2.next()).getName());
                            sb2.append(" / ");
                            str2 = sb2.toString();
                        }
                        str2 = StringUtils.trim(str2).toString();
                        if (StringUtils.endsWith(str2, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false)) {
                            str2 = androidx.activity.TextCut.dropLast(str2, 1, 0);
                            Checks.checkNotNullExpressionValue(str2, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        str2 = "";
                    }
                    ViewBinding bindingBase5 = streamDetailsFragment2.binding;
                    Checks.checkNotNull(bindingBase5);
                    ((FragmentStreamDetailsBinding) bindingBase5).originalLanguage.setText(str2);
                    String str3;
                    if (!((Collection) ((StreamDetails) streamDetails).getProduction_countries()).isEmpty()) {
                        Iterator<Country> it3 = ((StreamDetails) streamDetails).getProduction_countries().iterator();
                        str3 = "";
                        while (it3.hasNext()) {
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append(str3);
                            sb3.append(((Country) it3.next()).getName());
                            sb3.append(" / ");
                            str3 = sb3.toString();
                        }
                        str3 = StringUtils.trim(str3).toString();
                        if (StringUtils.endsWith(str3, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false)) {
                            str3 = androidx.activity.TextCut.dropLast(str3, 1, 0);
                            Checks.checkNotNullExpressionValue(str3, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        str3 = "";
                    }
                    ViewBinding bindingBase6 = streamDetailsFragment2.binding;
                    Checks.checkNotNull(bindingBase6);
                    ((FragmentStreamDetailsBinding) bindingBase6).countries.setText(str3);
                }
                return callbackResult;
            case 1:
                View view = (View) obj;
                Checks.checkNotNullParameter(view, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                UserRole.INSTANCE.addUserActivity();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                hashMap.put(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), this.fragment.watchHistory.getTitle());
                hashMap.put(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), this.fragment.watchHistory.getSeasonName());
                AdRevenueTracker.logEventWithParams(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), hashMap);
                AdRevenueTracker.logEventToAll(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                StreamDetailsFragment2 streamDetailsFragment22 = this.fragment;
                streamDetailsFragment22.checkAndPlay(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), new WatchHistoryAction(streamDetailsFragment22, 1));
                return callbackResult;
            case 2:
                View view2 = (View) obj;
                Checks.checkNotNullParameter(view2, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                if (UserRole.INSTANCE.isCPCUser()) {
                    AdRevenueTracker.logEventWithParam(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                }
                StreamDetailsFragment2 streamDetailsFragment23 = this.fragment;
                FragmentActivity requireActivity = streamDetailsFragment23.requireActivity();
                Checks.checkNotNullExpressionValue(requireActivity, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                com.facebook.internal.ShareSheet.shareText(requireActivity, com.facebook.internal.AppInfo.inviteLink(AwsConfig.INSTANCE.getAwsModel().getStreamInfo().getReferrer()));
                return callbackResult;
            case 3:
                View view3 = (View) obj;
                Checks.checkNotNullParameter(view3, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                UserRole.INSTANCE.addUserActivity();
                AdRevenueTracker.logEventWithParam(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                StreamDetailsFragment2 streamDetailsFragment24 = this.fragment;
                WatchHistory watchHistory = streamDetailsFragment24.watchHistory;
                if (com.facebook.appevents.WatchHistoryStore.isInWatchlist(watchHistory)) {
                    com.facebook.appevents.WatchHistoryStore.removeFromWatchlist(watchHistory);
                } else {
                    watchHistory.setType(2);
                    watchHistory.setEpisode(streamDetailsFragment24.episodeNumber);
                    com.facebook.appevents.WatchHistoryStore.addToWatchlist(watchHistory);
                }
                streamDetailsFragment24.updateWatchListButton();
                return callbackResult;
            case 4:
                StreamImages streamImages = (StreamImages) obj;
                Checks.checkNotNullParameter(streamImages, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                if (this.fragment.isAdded()) {
                    StreamDetailsFragment2 streamDetailsFragment25 = this.fragment;
                    Checks.checkNotNull(streamDetailsFragment25.binding);
                    if (streamImages.getBackdrops() != null && !streamImages.getBackdrops().isEmpty()) {
                        List shuffled = CollectionUtils.toMutableList((Iterable) streamImages.getBackdrops());
                        Collections.shuffle(shuffled);
                        Context context = streamDetailsFragment25.getContext();
                        Checks.checkNotNullWithMessage(context, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        MainActivity mainActivity = (MainActivity) context;
                        List subList = ((ArrayList) shuffled).size() > 20 ? ((ArrayList) shuffled).subList(0, 20) : shuffled;
                        ArrayList arrayList = new ArrayList();
                        Iterator it4 = subList.iterator();
                        while (it4.hasNext()) {
                            arrayList.add(new MyOpenImageItem(TmdbUrls.getOriginalImageUrl(((BackDrops) it4.next()).getFile_path())));
                        }
                        ViewBinding bindingBase7 = streamDetailsFragment25.binding;
                        Checks.checkNotNull(bindingBase7);
                        Banner banner = ((FragmentStreamDetailsBinding) bindingBase7).backdropsGallery;
                        Checks.checkNotNullExpressionValue(banner, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        ImageBannerAdapter imageBannerAdapter = new ImageBannerAdapter(arrayList, banner, mainActivity);
                        ViewBinding bindingBase8 = streamDetailsFragment25.binding;
                        Checks.checkNotNull(bindingBase8);
                        ((FragmentStreamDetailsBinding) bindingBase8).backdropsGallery.setAdapter(imageBannerAdapter);
                    }
                }
                return callbackResult;
            default:
                Episode episode = (Episode) obj;
                if (this.fragment.isAdded()) {
                    StreamDetailsFragment2 streamDetailsFragment26 = this.fragment;
                    String str4 = "";
                    if (episode == null) {
                        Checks.checkNotNull(streamDetailsFragment26.binding);
                        String backdrop = streamDetailsFragment26.watchHistory.getBackdrop();
                        Checks.checkNotNullExpressionValue(backdrop, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        streamDetailsFragment26.loadBackdrop(backdrop);
                        ViewBinding bindingBase9 = streamDetailsFragment26.binding;
                        Checks.checkNotNull(bindingBase9);
                        TextView textView = ((FragmentStreamDetailsBinding) bindingBase9).rate;
                        String rate = streamDetailsFragment26.watchHistory.getRate();
                        if (rate != null) {
                            str4 = rate;
                        }
                        textView.setText(str4);
                        ViewBinding bindingBase10 = streamDetailsFragment26.binding;
                        Checks.checkNotNull(bindingBase10);
                        TextView textView2 = ((FragmentStreamDetailsBinding) bindingBase10).overview;
                        String overview = streamDetailsFragment26.watchHistory.getOverview();
                        if (overview == null) {
                            overview = com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                        }
                        textView2.setText(overview);
                    } else {
                        Checks.checkNotNull(streamDetailsFragment26.binding);
                        if (episode.getCover() == null || Checks.areEqual(episode.getCover(), "")) {
                            String backdrop2 = streamDetailsFragment26.watchHistory.getBackdrop();
                            Checks.checkNotNullExpressionValue(backdrop2, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                            streamDetailsFragment26.loadBackdrop(backdrop2);
                        } else {
                            streamDetailsFragment26.loadBackdrop(episode.getCover());
                        }
                        String vote_average = episode.getVote_average();
                        if (vote_average == null) {
                            vote_average = com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                        }
                        if (vote_average.length() > 2) {
                            vote_average = vote_average.substring(0, 3);
                            Checks.checkNotNullExpressionValue(vote_average, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        }
                        if (StringUtils.endsWith(vote_average, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false)) {
                            vote_average = androidx.activity.TextCut.dropLast(vote_average, 1, 0);
                            Checks.checkNotNullExpressionValue(vote_average, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        }
                        ViewBinding bindingBase13 = streamDetailsFragment26.binding;
                        Checks.checkNotNull(bindingBase13);
                        ((FragmentStreamDetailsBinding) bindingBase13).rate.setText(vote_average);
                        ViewBinding bindingBase11 = streamDetailsFragment26.binding;
                        Checks.checkNotNull(bindingBase11);
                        TextView textView3 = ((FragmentStreamDetailsBinding) bindingBase11).overview;
                        String overview2 = episode.getOverview();
                        if (overview2 == null) {
                            overview2 = com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                        }
                        textView3.setText(overview2);
                        ViewBinding bindingBase12 = streamDetailsFragment26.binding;
                        Checks.checkNotNull(bindingBase12);
                        TextView textView4 = ((FragmentStreamDetailsBinding) bindingBase12).time;
                        String string = streamDetailsFragment26.getString(R.string.str_mins);
                        Checks.checkNotNullExpressionValue(string, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(episode.getRuntime())}, 1));
                        Checks.checkNotNullExpressionValue(format, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        textView4.setText(format);
                    }
                }
                return callbackResult;
        }
    }
}

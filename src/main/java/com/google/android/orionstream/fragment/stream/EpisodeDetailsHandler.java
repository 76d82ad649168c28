/*
 * Runs one of six callbacks for EpisodeDetailsFragment, chosen once by actionId. 0 fills the
 * series details text, 1 logs a play tap and plays through checkAndPlay, 2 shares an invite link,
 * 3 toggles the watch list, 4 fills the backdrop banner, and any other id fills the episode
 * header. The fragment creates one instance per action and hands it to a request or a click
 * listener. So obj is either a reply bean or the clicked View, depending on actionId. Reply
 * branches check isAdded first, because a reply may arrive after the fragment has left. Every
 * branch returns Unit.
 */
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
 * Callbacks of the episode details screen; actionId selects which one this instance runs.
 */
public final class EpisodeDetailsHandler implements Callback {
    /**
     * Fixed at construction. It must match what the callback receives, since each branch casts obj
     * to its own type.
     */
    public final int actionId;
    public final EpisodeDetailsFragment fragment;

    public EpisodeDetailsHandler(EpisodeDetailsFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // All branches return this same Unit, so callers get no data back.
        Object callbackResult = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                StreamDetails streamDetails = (StreamDetails) obj;
                Checks.checkNotNullParameter(streamDetails, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                // A reply that arrives after the fragment has left is dropped without touching any
                // view.
                if (this.fragment.isAdded()) {
                    Checks.checkNotNull(fragment.binding);
                    ViewBinding bindingBase = fragment.binding;
                    Checks.checkNotNull(bindingBase);
                    ((FragmentStreamDetailsBinding) bindingBase).budget.setText(String.valueOf(streamDetails.getBudget()));
                    ViewBinding bindingBase2 = fragment.binding;
                    Checks.checkNotNull(bindingBase2);
                    ((FragmentStreamDetailsBinding) bindingBase2).revenue.setText(String.valueOf(streamDetails.getRevenue()));
                    ViewBinding bindingBase3 = fragment.binding;
                    Checks.checkNotNull(bindingBase3);
                    ((FragmentStreamDetailsBinding) bindingBase3).status.setText(streamDetails.getStatus());
                    // Names are joined as "A / B / " and then trimmed, which removes the trailing
                    // space. If the result then ends with the checked suffix, TextCut.dropLast
                    // shortens it by the count 1. An empty genre list leaves empty text.
                    Iterator<Genre> it = streamDetails.getGenres().iterator();
                    String genreList = "";
                    while (it.hasNext()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(genreList);
                        sb.append(it.next().getName());
                        sb.append(" / ");
                        genreList = sb.toString();
                    }
                    String genres = StringUtils.trim(genreList).toString();
                    if (StringUtils.endsWith(genres, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false)) {
                        genres = androidx.activity.TextCut.dropLast(genres, 1, 0);
                        Checks.checkNotNullExpressionValue(genres, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    }
                    ViewBinding bindingBase4 = fragment.binding;
                    Checks.checkNotNull(bindingBase4);
                    ((FragmentStreamDetailsBinding) bindingBase4).genres.setText(genres);
                    String languages;
                    // Languages use the same join, trim and cut steps as genres, but an empty list
                    // is caught up front and gives empty text directly.
                    if (!streamDetails.getSpoken_languages().isEmpty()) {
                        Iterator<Language> it2 = streamDetails.getSpoken_languages().iterator();
                        languages = "";
                        while (it2.hasNext()) {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(languages);
                            sb2.append(it2.next().getName());
                            sb2.append(" / ");
                            languages = sb2.toString();
                        }
                        languages = StringUtils.trim(languages).toString();
                        if (StringUtils.endsWith(languages, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false)) {
                            languages = androidx.activity.TextCut.dropLast(languages, 1, 0);
                            Checks.checkNotNullExpressionValue(languages, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        languages = "";
                    }
                    ViewBinding bindingBase5 = fragment.binding;
                    Checks.checkNotNull(bindingBase5);
                    ((FragmentStreamDetailsBinding) bindingBase5).originalLanguage.setText(languages);
                    String countries;
                    // Production countries go through the same steps as languages, including the
                    // up-front empty check.
                    if (!streamDetails.getProduction_countries().isEmpty()) {
                        Iterator<Country> it3 = streamDetails.getProduction_countries().iterator();
                        countries = "";
                        while (it3.hasNext()) {
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append(countries);
                            sb3.append(it3.next().getName());
                            sb3.append(" / ");
                            countries = sb3.toString();
                        }
                        countries = StringUtils.trim(countries).toString();
                        if (StringUtils.endsWith(countries, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false)) {
                            countries = androidx.activity.TextCut.dropLast(countries, 1, 0);
                            Checks.checkNotNullExpressionValue(countries, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        countries = "";
                    }
                    ViewBinding bindingBase6 = fragment.binding;
                    Checks.checkNotNull(bindingBase6);
                    ((FragmentStreamDetailsBinding) bindingBase6).countries.setText(countries);
                }
                return callbackResult;
            case 1:
                View view = (View) obj;
                Checks.checkNotNullParameter(view, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                // Play and watch-list taps record user activity before logging; sharing does not.
                UserRole.INSTANCE.addUserActivity();
                // The parameters are a fixed key and value, plus the title and season name from
                // the shared watchHistory. A null title or season name goes in as null, which
                // HashMap allows.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                hashMap.put(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), this.fragment.watchHistory.getTitle());
                hashMap.put(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), this.fragment.watchHistory.getSeasonName());
                AdRevenueTracker.logEventWithParams(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), hashMap);
                AdRevenueTracker.logEventToAll(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                // WatchHistoryAction kind 1 is the step that checkAndPlay runs after the
                // interstitial, or at once when no ad is shown.
                fragment.checkAndPlay(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), new WatchHistoryAction(fragment, 1));
                return callbackResult;
            case 2:
                View view2 = (View) obj;
                Checks.checkNotNullParameter(view2, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                // Only CPC users log the share event, but every user gets the share sheet.
                if (UserRole.INSTANCE.isCPCUser()) {
                    AdRevenueTracker.logEventWithParam(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                }
                FragmentActivity requireActivity = fragment.requireActivity();
                Checks.checkNotNullExpressionValue(requireActivity, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                // The shared text is an invite link built from the referrer in AwsConfig's stream
                // info. requireActivity throws if the fragment is detached.
                com.facebook.internal.ShareSheet.shareText(requireActivity, com.facebook.internal.AppInfo.inviteLink(AwsConfig.INSTANCE.getAwsModel().getStreamInfo().getReferrer()));
                return callbackResult;
            case 3:
                View view3 = (View) obj;
                Checks.checkNotNullParameter(view3, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                UserRole.INSTANCE.addUserActivity();
                AdRevenueTracker.logEventWithParam(com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                WatchHistory watchHistory = fragment.watchHistory;
                // This is a toggle. An entry already in the list is removed as it is. A new entry
                // first gets type 2 and this episode number, so the stored entry points at this
                // episode; this changes the fragment's shared watchHistory too.
                if (com.facebook.appevents.WatchHistoryStore.isInWatchlist(watchHistory)) {
                    com.facebook.appevents.WatchHistoryStore.removeFromWatchlist(watchHistory);
                } else {
                    watchHistory.setType(2);
                    watchHistory.setEpisode(fragment.episodeNumber);
                    com.facebook.appevents.WatchHistoryStore.addToWatchlist(watchHistory);
                }
                // Restyles the button after the store has changed, so its look follows the new
                // state.
                fragment.updateWatchListButton();
                return callbackResult;
            case 4:
                StreamImages streamImages = (StreamImages) obj;
                Checks.checkNotNullParameter(streamImages, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                if (this.fragment.isAdded()) {
                    Checks.checkNotNull(fragment.binding);
                    // A null or empty backdrop list leaves the banner as it was.
                    if (streamImages.getBackdrops() != null && !streamImages.getBackdrops().isEmpty()) {
                        List shuffled = CollectionUtils.toMutableList((Iterable) streamImages.getBackdrops());
                        // The list is shuffled, so the banner order differs from one visit to the
                        // next.
                        Collections.shuffle(shuffled);
                        Context context = fragment.getContext();
                        Checks.checkNotNullWithMessage(context, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        // The fragment's context must be MainActivity for this cast, and a null
                        // context is rejected by the check just before it.
                        MainActivity mainActivity = (MainActivity) context;
                        // At most 20 backdrops are kept. For example, 35 shuffled images give the
                        // first 20, while 12 give all 12.
                        List subList = ((ArrayList) shuffled).size() > 20 ? ((ArrayList) shuffled).subList(0, 20) : shuffled;
                        ArrayList arrayList = new ArrayList();
                        Iterator it4 = subList.iterator();
                        while (it4.hasNext()) {
                            // Each file_path becomes a full image URL through
                            // TmdbUrls.getOriginalImageUrl.
                            arrayList.add(new MyOpenImageItem(TmdbUrls.getOriginalImageUrl(((BackDrops) it4.next()).getFile_path())));
                        }
                        ViewBinding bindingBase7 = fragment.binding;
                        Checks.checkNotNull(bindingBase7);
                        Banner banner = ((FragmentStreamDetailsBinding) bindingBase7).backdropsGallery;
                        Checks.checkNotNullExpressionValue(banner, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        // The adapter receives the banner and MainActivity along with the items,
                        // and replaces any adapter set before.
                        ImageBannerAdapter imageBannerAdapter = new ImageBannerAdapter(arrayList, banner, mainActivity);
                        ViewBinding bindingBase8 = fragment.binding;
                        Checks.checkNotNull(bindingBase8);
                        ((FragmentStreamDetailsBinding) bindingBase8).backdropsGallery.setAdapter(imageBannerAdapter);
                    }
                }
                return callbackResult;
            default:
                // Reached for actionId 5, which onViewCreated uses, and for any id above 4. obj is
                // the Episode reply and may be null.
                Episode episode = (Episode) obj;
                if (this.fragment.isAdded()) {
                    String rateText = "";
                    // Without an Episode, the backdrop, rate and overview come from watchHistory.
                    // A null rate shows as empty, and a null overview shows the fixed default
                    // text.
                    if (episode == null) {
                        Checks.checkNotNull(fragment.binding);
                        String backdrop = fragment.watchHistory.getBackdrop();
                        Checks.checkNotNullExpressionValue(backdrop, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        fragment.loadBackdrop(backdrop);
                        ViewBinding bindingBase9 = fragment.binding;
                        Checks.checkNotNull(bindingBase9);
                        TextView textView = ((FragmentStreamDetailsBinding) bindingBase9).rate;
                        String rate = fragment.watchHistory.getRate();
                        if (rate != null) {
                            rateText = rate;
                        }
                        textView.setText(rateText);
                        ViewBinding bindingBase10 = fragment.binding;
                        Checks.checkNotNull(bindingBase10);
                        TextView textView2 = ((FragmentStreamDetailsBinding) bindingBase10).overview;
                        String overview = fragment.watchHistory.getOverview();
                        if (overview == null) {
                            overview = com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                        }
                        textView2.setText(overview);
                    } else {
                        Checks.checkNotNull(fragment.binding);
                        // A null or empty cover falls back to the series backdrop from
                        // watchHistory.
                        if (episode.getCover() == null || Checks.areEqual(episode.getCover(), "")) {
                            String backdrop2 = fragment.watchHistory.getBackdrop();
                            Checks.checkNotNullExpressionValue(backdrop2, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                            fragment.loadBackdrop(backdrop2);
                        } else {
                            fragment.loadBackdrop(episode.getCover());
                        }
                        String vote_average = episode.getVote_average();
                        // A null rating becomes the fixed default text before the length check
                        // below.
                        if (vote_average == null) {
                            vote_average = com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                        }
                        // The rating is cut to its first three characters, so "7.846" becomes
                        // "7.8" while "8" stays "8". If the result ends with the checked suffix,
                        // TextCut.dropLast then shortens it by the count 1.
                        if (vote_average.length() > 2) {
                            vote_average = vote_average.substring(0, 3);
                            Checks.checkNotNullExpressionValue(vote_average, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        }
                        if (StringUtils.endsWith(vote_average, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false)) {
                            vote_average = androidx.activity.TextCut.dropLast(vote_average, 1, 0);
                            Checks.checkNotNullExpressionValue(vote_average, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        }
                        ViewBinding bindingBase13 = fragment.binding;
                        Checks.checkNotNull(bindingBase13);
                        ((FragmentStreamDetailsBinding) bindingBase13).rate.setText(vote_average);
                        ViewBinding bindingBase11 = fragment.binding;
                        Checks.checkNotNull(bindingBase11);
                        TextView textView3 = ((FragmentStreamDetailsBinding) bindingBase11).overview;
                        String overview2 = episode.getOverview();
                        // A null episode overview shows the fixed default text instead.
                        if (overview2 == null) {
                            overview2 = com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                        }
                        textView3.setText(overview2);
                        ViewBinding bindingBase12 = fragment.binding;
                        Checks.checkNotNull(bindingBase12);
                        TextView textView4 = ((FragmentStreamDetailsBinding) bindingBase12).time;
                        String string = fragment.getString(R.string.str_mins);
                        Checks.checkNotNullExpressionValue(string, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        // The runtime is turned into text with String.valueOf before formatting,
                        // so the str_mins placeholder receives a string.
                        String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(episode.getRuntime())}, 1));
                        Checks.checkNotNullExpressionValue(format, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        textView4.setText(format);
                    }
                }
                return callbackResult;
        }
    }
}

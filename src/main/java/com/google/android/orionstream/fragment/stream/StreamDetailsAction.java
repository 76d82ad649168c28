/*
 * Dispatches the click and data callbacks of a stream details screen. The actionId fixed at
 * construction picks one of five branches in invoke. Branches 0 to 2 handle view clicks: loading
 * an ad banner and launching watch history, possibly after an interstitial; toggling a watchlist
 * entry; and sharing an invite link. Branch 3 fills text views from a StreamDetails result, and
 * any other id treats the argument as StreamImages and feeds up to 20 shuffled backdrops to a
 * banner gallery. The data branches write views only while the fragment is added, and every branch
 * returns Unit.INSTANCE.
 */
package com.google.android.orionstream.fragment.stream;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.adapter.ImageBannerAdapter;
import adview.ViewUtils;
import ads.AdCallback;
import app.analytics2.AdRevenueTracker;

import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.aws.UserRole;
import com.google.android.orionstream.bean.BackDrops;
import com.google.android.orionstream.bean.Country;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import collections.CollectionUtils;

import callback.Callback;

import checks.Checks;

import kotlin.Unit;

import text.StringUtils;

import androidx.viewbinding.ViewBinding;

/**
 * Click and data callbacks of the stream details screen; actionId selects the branch.
 */
public final class StreamDetailsAction implements Callback {

    /**
     * Chooses the branch in invoke; any value other than 0 to 3 falls to the default branch, which
     * casts its argument to StreamImages.
     */
    public final int actionId;
    /**
     * Fragment whose binding, history and helpers every branch reads; a null binding makes the
     * checkNotNull calls throw.
     */
    public final StreamDetailsFragment fragment;

    public StreamDetailsAction(StreamDetailsFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast according to actionId (a View for 0 to 2, StreamDetails for 3,
        // StreamImages otherwise), so a mismatched argument throws ClassCastException.
        switch (actionId) {
            case 0: {
                View view = (View) obj;
                Checks.checkNotNullParameter(view, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

                // The same UserRole singleton records the activity and is queried below to decide
                // whether an interstitial is shown.
                UserRole role = UserRole.INSTANCE;
                role.addUserActivity();

                // The banner goes into the adBanner frame of the fragment's binding, so the
                // fragment's view must still exist when this click arrives.
                ViewBinding binding = this.fragment.binding;
                Checks.checkNotNull(binding);
                FrameLayout frameLayout = ((FragmentStreamDetailsBinding) binding).adBanner;
                Checks.checkNotNullExpressionValue(frameLayout, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                ViewUtils.loadBanner(frameLayout);

                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                // The event parameters carry the title of the fragment's current history entry.
                hashMap.put(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), this.fragment.history.getTitle());
                AdRevenueTracker.logEventWithParams(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), hashMap);
                AdRevenueTracker.logEventToAll(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

                String str = OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
                // One action object serves both paths: it runs later through AdCallback when an
                // interstitial is shown, or runs at once otherwise, so watch history is launched
                // in either case.
                WatchHistoryLaunchAction noArgAction = new WatchHistoryLaunchAction(this.fragment, 0);
                // Users for whom isNotReviewUser is false skip the extra event and the
                // interstitial and go straight to the action.
                if (role.isNotReviewUser()) {
                    AdRevenueTracker.logEventToAll(StringUtils.replace(str, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), ""));
                    // The context is cast to MainActivity, so this branch requires the fragment to
                    // be hosted by that activity.
                    Context context = this.fragment.getContext();
                    Checks.checkNotNullWithMessage(context, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    kotlinx.serialization.json.internal.StoreHelper.showInterstitialThen((MainActivity) context, str, new AdCallback(noArgAction, 2));
                } else {
                    noArgAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                View view = (View) obj;
                Checks.checkNotNullParameter(view, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

                UserRole.INSTANCE.addUserActivity();

                AdRevenueTracker.logEventWithParam(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

                // Toggles membership: an entry already in the watchlist is removed, otherwise it
                // is added.
                WatchHistory history = this.fragment.history;
                if (com.facebook.appevents.WatchHistoryStore.isInWatchlist(history)) {
                    com.facebook.appevents.WatchHistoryStore.removeFromWatchlist(history);
                } else {
                    // Type 1 is set on the history object before it is stored, so the stored entry
                    // carries it.
                    history.setType(1);
                    com.facebook.appevents.WatchHistoryStore.addToWatchlist(history);
                }
                // Runs after both add and remove so the button reflects the new watchlist state.
                this.fragment.updateWatchListButton();
                return Unit.INSTANCE;
            }
            case 2: {
                View view = (View) obj;
                Checks.checkNotNullParameter(view, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

                // Only CPC users trigger this event; the share below happens for every user.
                if (UserRole.INSTANCE.isCPCUser()) {
                    AdRevenueTracker.logEventWithParam(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                }

                // requireActivity throws if the fragment is not attached, unlike the nullable
                // getContext used elsewhere.
                androidx.fragment.app.FragmentActivity activity = this.fragment.requireActivity();
                Checks.checkNotNullExpressionValue(activity, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));

                // The invite link is built from the referrer in the AwsConfig stream info, and the
                // chain of getters is dereferenced without null checks.
                com.facebook.internal.ShareSheet.shareText(activity, com.facebook.internal.AppInfo.inviteLink(AwsConfig.INSTANCE.getAwsModel().getStreamInfo().getReferrer()));
                return Unit.INSTANCE;
            }
            case 3: {
                StreamDetails it = (StreamDetails) obj;
                Checks.checkNotNullParameter(it, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                // The details may arrive after the fragment is detached; in that case no view is
                // touched and the result is dropped.
                if (this.fragment.isAdded()) {
                    Checks.checkNotNull(this.fragment.binding);
                    ViewBinding binding = this.fragment.binding;
                    Checks.checkNotNull(binding);
                    TextView textView = ((FragmentStreamDetailsBinding) binding).budget;
                    // Budget and revenue are shown as raw String.valueOf numbers with no currency
                    // or grouping.
                    String valueOf = String.valueOf(it.getBudget());
                    textView.setText(valueOf);
                    ViewBinding binding2 = this.fragment.binding;
                    Checks.checkNotNull(binding2);
                    TextView textView2 = ((FragmentStreamDetailsBinding) binding2).revenue;
                    String valueOf2 = String.valueOf(it.getRevenue());
                    textView2.setText(valueOf2);
                    ViewBinding binding4 = this.fragment.binding;
                    Checks.checkNotNull(binding4);
                    ((FragmentStreamDetailsBinding) binding4).status.setText(it.getStatus());
                    ViewBinding binding5 = this.fragment.binding;
                    Checks.checkNotNull(binding5);
                    TextView time = ((FragmentStreamDetailsBinding) binding5).time;
                    String string = this.fragment.getString(R.string.str_mins);
                    Checks.checkNotNullExpressionValue(string, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = String.valueOf(it.getRuntime());
                    // The runtime fills the str_mins template; for example a runtime of 120 is
                    // passed as the string "120" into its single placeholder.
                    String format = String.format(string, Arrays.copyOf(formatArgs, 1));
                    Checks.checkNotNullExpressionValue(format, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    time.setText(format);

                    // Names are joined with " / " after each one; for genres Action and Drama this
                    // gives "Action / Drama / ", which trim turns into "Action / Drama /". An
                    // empty list leaves an empty string.
                    String genres = "";
                    for (Genre genre : it.getGenres()) {
                        genres = genres + genre.getName() + " / ";
                    }
                    String genresText = StringUtils.trim(genres).toString();
                    // When the trimmed text ends with the checked suffix, TextCut.dropLast is
                    // called with a count of 1 to shorten it before display.
                    if (StringUtils.endsWith(genresText, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false)) {
                        genresText = androidx.activity.TextCut.dropLast(genresText, 1, 0);
                        Checks.checkNotNullExpressionValue(genresText, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                    }
                    ViewBinding binding7 = this.fragment.binding;
                    Checks.checkNotNull(binding7);
                    ((FragmentStreamDetailsBinding) binding7).genres.setText(genresText);

                    String languages = "";
                    // Languages and countries build their text only when the list is non-empty;
                    // otherwise the view is set to an empty string.
                    if (!it.getSpoken_languages().isEmpty()) {
                        for (Language language : it.getSpoken_languages()) {
                            languages = languages + language.getName() + " / ";
                        }
                        languages = StringUtils.trim(languages).toString();
                        if (StringUtils.endsWith(languages, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false)) {
                            languages = androidx.activity.TextCut.dropLast(languages, 1, 0);
                            Checks.checkNotNullExpressionValue(languages, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        }
                    }
                    ViewBinding binding10 = this.fragment.binding;
                    Checks.checkNotNull(binding10);
                    ((FragmentStreamDetailsBinding) binding10).originalLanguage.setText(languages);

                    String countries = "";
                    if (!it.getProduction_countries().isEmpty()) {
                        for (Country country : it.getProduction_countries()) {
                            countries = countries + country.getName() + " / ";
                        }
                        // Countries get the same trim and suffix handling as genres and languages.
                        countries = StringUtils.trim(countries).toString();
                        if (StringUtils.endsWith(countries, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), false)) {
                            countries = androidx.activity.TextCut.dropLast(countries, 1, 0);
                            Checks.checkNotNullExpressionValue(countries, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        }
                    }
                    ViewBinding binding13 = this.fragment.binding;
                    Checks.checkNotNull(binding13);
                    ((FragmentStreamDetailsBinding) binding13).countries.setText(countries);
                }
                return Unit.INSTANCE;
            }
            default: {
                StreamImages streamImages = (StreamImages) obj;
                Checks.checkNotNullParameter(streamImages, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                // The same isAdded guard as branch 3: images arriving after detachment are
                // ignored.
                if (this.fragment.isAdded()) {
                    Checks.checkNotNull(this.fragment.binding);
                    // A null or empty backdrop list leaves the gallery as it was, with no adapter
                    // set.
                    if (streamImages.getBackdrops() != null && !streamImages.getBackdrops().isEmpty()) {
                        Iterable<BackDrops> backdrops = streamImages.getBackdrops();
                        Checks.checkNotNullParameter(backdrops, "<this>");
                        List shuffledList = CollectionUtils.toMutableList(backdrops);
                        // The list is shuffled so a different subset and order of backdrops can be
                        // shown each time.
                        Collections.shuffle(shuffledList);

                        Context context = this.fragment.getContext();
                        Checks.checkNotNullWithMessage(context, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        // Like the click branch, this cast requires the fragment to be hosted by
                        // MainActivity.
                        MainActivity mainActivity = (MainActivity) context;

                        // Show at most 20 backdrops
                        ArrayList shuffledArrayList = (ArrayList) shuffledList;
                        // The cast assumes toMutableList returns an ArrayList. With more than 20
                        // items only the first 20 shuffled ones are kept; for example 35 backdrops
                        // yield 20 random ones, while 12 yield all 12.
                        List limitedList = shuffledArrayList.size() > 20 ? shuffledArrayList.subList(0, 20) : shuffledList;
                        ArrayList<MyOpenImageItem> list = new ArrayList<>();
                        for (BackDrops backDrop : (List<BackDrops>) limitedList) {
                            // Each backdrop's file path is turned into an original-size image URL
                            // for the gallery item.
                            String imageUrl = TmdbUrls.getOriginalImageUrl(backDrop.getFile_path());
                            list.add(new MyOpenImageItem(imageUrl));
                        }
                        ViewBinding binding32 = this.fragment.binding;
                        Checks.checkNotNull(binding32);
                        Banner banner = ((FragmentStreamDetailsBinding) binding32).backdropsGallery;
                        Checks.checkNotNullExpressionValue(banner, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                        // The adapter receives the items, the banner view it will fill and the
                        // hosting activity, and is then set on that same backdropsGallery view.
                        ImageBannerAdapter bannerAdapter = new ImageBannerAdapter(list, banner, mainActivity);
                        ViewBinding binding4 = this.fragment.binding;
                        Checks.checkNotNull(binding4);
                        ((FragmentStreamDetailsBinding) binding4).backdropsGallery.setAdapter(bannerAdapter);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Shows stream sections in a grid: each section is a header row, up to spanCount*2 feature cards,
 * then a closing footer row. onFirstVisible registers on the message bus and calls setupAdapter,
 * which builds the adapter, grid, invite header and load-more wiring. setupAdapter also fills
 * pendingSections with three fixed sections plus the configured ones, then loads the first batch
 * through loadSections. Each loadSections call consumes at most sectionLimit pending entries, and
 * the load-more listener calls it again in append mode. onMessage later overwrites a section's
 * card rows in place when a SectionEntry of the matching type arrives.
 */
package com.google.android.orionstream.fragment.stream;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.orionstream.StreamApplication;
import app.adapter.SectionAdapter2;
import com.google.android.orionstream.adapter.MyGridLayoutManager;
import app.adapter.GridSpacingDecoration;
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.aws.AwsSection;
import com.google.android.orionstream.aws.UserRole;
import com.google.android.orionstream.bean.FeatureTypeItemBean;
import com.google.android.orionstream.bean.HttpResponse;
import com.google.android.orionstream.bean.MovieResponse;
import com.google.android.orionstream.bean.StreamJson;
import com.google.android.orionstream.bean.StreamSection;
import com.google.android.orionstream.fragment.MyBaseFragment;
import com.google.gson.reflect.TypeToken;
import com.evlavio.safe.orion.stream.R;
import com.evlavio.safe.orion.stream.databinding.FragmentHistoryBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import bus.MessageBus;
import org.greenrobot.eventbus.Subscribe;
import app.interstitial.ActionHandler;
import app.analytics2.SectionEntry;
import loadmore.LoadMoreFooter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import loadmore.LoadMoreUtils;
import kotlin.ranges.RangesKt;
import com.facebook.appevents.ListHelper;
import kotlin.Pair;
import views.ViewExt;

public class HomeListFragment extends MyBaseFragment<FragmentHistoryBinding> {
    /**
     * Chooses section type 2 when true and type 1 when false; setupAdapter, loadSections and
     * onMessage all use this same choice.
     */
    public final boolean showAltSections;
    /**
     * Number of grid columns; twice this value is also the number of card rows kept per section.
     */
    public final int spanCount;
    /**
     * Maximum number of sections taken from pendingSections per batch; also the row-count
     * threshold below which load-more is ended.
     */
    public final int sectionLimit;
    /**
     * Holds kotlin Pair entries of (section id, title) not yet shown; loadSections removes each
     * entry it renders.
     */
    public final ArrayList pendingSections;
    public SectionAdapter2 sectionAdapter;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Default constructor required by Android framework.
     * Delegates to the one-arg constructor.
     */
    public HomeListFragment() {
        this(false);
    }

    /**
     * @param showAltSections  true to list sections of type 2, false for type 1
     */
    public HomeListFragment(boolean showAltSections) {
        super(HistoryBindingInflater.INSTANCE);
        this.showAltSections = showAltSections;
        Context ctx = StreamApplication.getContext();
        // Screen size classes of 3 or more (large and xlarge in the Android constants) get 4
        // columns; smaller screens get 3.
        boolean isTabletPortrait = ((ctx.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= 3);
        this.spanCount = isTabletPortrait ? 4 : 3;
        this.sectionLimit = 3;
        this.pendingSections = new ArrayList();
    }

    @Override public final void initView(View view) {
    }

    @Override public final void lazyLoad() {
    }

    @Override public final void lazyLoad2() {
    }

    /**
     * Registration sits outside the try, so the bus subscription stays active even if setup
     * throws; onDestroyView undoes it.
     */
    @Override public final void onFirstVisible() {
        MessageBus
                .getDefault().register(this);
        try {
            // Clearing first keeps a repeated first-visible call from duplicating the sections
            // that setupAdapter adds.
            pendingSections.clear();
            setupAdapter();

            // Must run after setupAdapter, because the header views it changes are only added
            // there.
            updateInviteViews();

            Context ctx = requireContext();
            RecyclerView recyclerView = ((FragmentHistoryBinding) binding).recyclerView;

            ImageView backTop = ((FragmentHistoryBinding) binding).backTop;

            com.facebook.appevents.ListHelper.setUpBackTop(ctx, recyclerView, backTop);
        } catch (Exception e) {
            // Any failure during setup is only printed, so the list can stay empty with no error
            // shown.
            e.printStackTrace();
        }
    }

    /**
     * Update invite header views (copy link, refer, disclaimer, invite icon).
     */
    public final void updateInviteViews() {
        // Returns early when the adapter has no header layout, so the lookups below only run once
        // the invite header exists.
        Boolean hasHeader = sectionAdapter != null ? sectionAdapter.hasHeaderLayout() : null;
        if (!hasHeader) return;

        View v;
        LinearLayout copyLinkParent = null;
        if (sectionAdapter != null && (v = sectionAdapter.getHeaderLayout()) != null) {
            copyLinkParent = (LinearLayout) v.findViewById(R.id.copy_link_parent);
        }

        TextView disclaimer = null;
        if (sectionAdapter != null && (v = sectionAdapter.getHeaderLayout()) != null) {
            disclaimer = (TextView) v.findViewById(R.id.disclaimer);
        }

        ImageView inviteIcon = null;
        if (sectionAdapter != null && (v = sectionAdapter.getHeaderLayout()) != null) {
            inviteIcon = (ImageView) v.findViewById(R.id.icon_invite);
        }

        TextView copyLink = null;
        if (sectionAdapter != null && (v = sectionAdapter.getHeaderLayout()) != null) {
            copyLink = (TextView) v.findViewById(R.id.copy_link);
        }

        TextView referFriend = null;
        if (sectionAdapter != null && (v = sectionAdapter.getHeaderLayout()) != null) {
            referFriend = (TextView) v.findViewById(R.id.refer_friend);
        }

        if (copyLinkParent != null) {
            ViewExt.show(copyLinkParent);
        }

        // CPC users see the invite icon, copy link and refer text, and the copy link gets a click
        // handler; all other users see only the disclaimer.
        if (UserRole.INSTANCE.isCPCUser()) {
            if (disclaimer != null) {
                ViewExt.gone(disclaimer);
            }
            if (inviteIcon != null) {
                ViewExt.show(inviteIcon);
            }
            if (copyLink != null) {
                ViewExt.show(copyLink);
            }
            if (referFriend != null) {
                ViewExt.show(referFriend);
            }
            if (copyLink != null) {
                ViewExt.onClick(copyLink, new ActionHandler(this, 3));
            }
        } else {
            if (disclaimer != null) {
                ViewExt.show(disclaimer);
            }
            if (inviteIcon != null) {
                ViewExt.gone(inviteIcon);
            }
            if (copyLink != null) {
                ViewExt.gone(copyLink);
            }
            if (referFriend != null) {
                ViewExt.gone(referFriend);
            }
        }
    }

    /**
     * Build adapter, attach to RecyclerView, set layout/decoration/load-more
     * and load the first batch of sections.
     */
    public final void setupAdapter() {
        // Card width is the screen width minus 10dp of outer margin and 3dp gaps, split across
        // columns. Example: if dpToPx(10)=30, dpToPx(3)=9, width 1080 and 3 columns, then (1050 -
        // 9*4)/3 = 338, and integer division drops the remainder.
        int usableWidth =
                kotlin.jvm.internal.MainThreadTasks.screenWidth(StreamApplication.getContext())
                        - kotlinx.serialization.json.internal.StoreHelper.dpToPx(10);
        int cardWidth = (usableWidth
                - kotlinx.serialization.json.internal.StoreHelper.dpToPx(3) * (spanCount * 2 - 2))
                / spanCount;

        // The adapter receives the same type value that showAltSections selects elsewhere.
        int sectionTypeRef = showAltSections
                ? 2
                : 1;

        int cardLayout = com.google.android.orionstream.R.layout.section_header;
        sectionAdapter =
                new SectionAdapter2(
                        cardLayout, cardWidth, sectionTypeRef, com.bumptech.glide.OooO_2.OooOOO(new byte[]{},
                        new byte[]{}));

        // RecyclerView
        ((FragmentHistoryBinding) binding).recyclerView
                .setHasFixedSize(true);
        // The same 3dp spacing used in the card-width arithmetic is passed to the decoration, so
        // cards fit the computed width.
        int spacingPx = kotlinx.serialization.json.internal.StoreHelper.dpToPx(3);
        ((FragmentHistoryBinding) binding).recyclerView
                .addItemDecoration(
                        new GridSpacingDecoration(
                                spacingPx, spanCount));

        getContext();
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(spanCount);
        ((FragmentHistoryBinding) binding).recyclerView
                .setLayoutManager(layoutManager);
        ((FragmentHistoryBinding) binding).recyclerView
                .setAdapter(sectionAdapter);
        layoutManager.setSpanSizeLookup(
                new SectionSpanSizeLookup(this, 1));

        // Header view (invite / copy link)
        if (sectionAdapter != null) {
            // The header is inflated without a parent and added as the adapter's header view,
            // which shifts every data row down one adapter position.
            View headerView = getLayoutInflater().inflate(R.layout.view_header_invite, null);

            View header = headerView;
            sectionAdapter.addHeaderView(header);
        }

        // Click handler for cards
        if (sectionAdapter != null) {
            sectionAdapter.setOnItemClickListener((adapter, itemView, position) -> { });
        }

        // Build pending section list based on showAltSections mode
        pendingSections.add(new Pair(
                Integer.valueOf(3), getString(com.evlavio.safe.orion.base.R.string.str_trending)));
        // The three fixed entries use ids 3, 1 and 2 and come before any configured section.
        pendingSections.add(new Pair(
                Integer.valueOf(1), getString(com.evlavio.safe.orion.base.R.string.str_top_rated)));
        pendingSections.add(new Pair(
                Integer.valueOf(2), getString(com.evlavio.safe.orion.base.R.string.str_now_playing)));

        int matchType = showAltSections
                ? 2
                : 1;
        // Configured sections are appended if their type matches this mode or is 0, which both
        // modes accept.
        for (AwsSection section :
                AwsConfig.INSTANCE.getAwsModel().getStreamInfo().getSection()) {
            if (section.getType() == matchType
                    || section.getType() == 0) {
                pendingSections.add(new Pair(
                        section.getId(), section.getName()));
            }
        }

        // Stream type used to read the section data
        int loadMode = showAltSections
                ? 2
                : 1;

        // Load-more footer view
        BaseLoadMoreModule footerModule = sectionAdapter != null ? sectionAdapter.getLoadMoreModule() : null;
        // The load-more footer view is set before the listener and the flags below are configured.
        if (footerModule != null) {
            footerModule.setLoadMoreView(
                    new LoadMoreFooter(1));
        }

        // Load more callback
        if (sectionAdapter != null) {
            // Each load-more request renders and appends the next batch, using the same stream
            // type as the first load.
            sectionAdapter.getLoadMoreModule().setOnLoadMoreListener(
                    () -> loadSections(
                            loadMode, true));
        }

        // Configure load-more behavior
        BaseLoadMoreModule autoModule = sectionAdapter != null ? sectionAdapter.getLoadMoreModule() : null;
        if (autoModule != null) {
            autoModule.setAutoLoadMore(true);
        }
        BaseLoadMoreModule pageModule = sectionAdapter != null ? sectionAdapter.getLoadMoreModule() : null;
        if (pageModule != null) {
            // Load-more does not fire while the first page does not fill the screen, so only
            // scrolling to the end of a full list triggers the next batch.
            pageModule.setEnableLoadMoreIfNotFullPage(false);
        }

        // The first batch replaces any existing adapter data rather than appending to it.
        loadSections(loadMode, false);
    }

    /**
     * Fetch and populate up to {@code sectionLimit} pending sections.
     *
     * @param type    stream type (section content filter)
     * @param append  true = append to adapter data (load-more), false = replace adapter data
     */
    public final void loadSections(int type, boolean append) {
        List<StreamSection> allItems = new ArrayList<>();

        // Takes only the first sectionLimit entries. Example: with 5 pending, the first call takes
        // 3, the next takes 2, and a third gets an empty list.
        List<Pair> toProcess = pendingSections.size() > sectionLimit
                ? kotlin.collections.CollectionsKt.slice(
                pendingSections, RangesKt.until(0, sectionLimit))
                : pendingSections;

        for (Pair meta : toProcess) {
            // The header row is the only row that carries the section id and title; card and
            // footer rows get id 0 and an empty title.
            allItems.add(new StreamSection(
                    true, false, R.drawable.bg_header_flag, ((Number) meta.getFirst()).intValue(), (String) meta.getSecond(), null));

            // Read the stored feature list of this section
            List<FeatureTypeItemBean> items = null;
            try {
                // Reads the cached JSON for this type and section id; a null at any step below
                // leaves items null.
                StreamJson storedJson = ListHelper.storedSection(type, ((Number) meta.getFirst()).intValue());
                String sectionJson = storedJson != null ? storedJson.getSectionJson() : null;
                HttpResponse response = (sectionJson != null
                        ? new HttpResponse(true, sectionJson, "")
                        : null);
                String json = response != null ? response.getContent() : null;
                // Gson parses the stored JSON into a MovieResponse, whose results become the card
                // list.
                MovieResponse movieResponse = json != null
                        ? (MovieResponse) new com.google.gson.Gson().fromJson(
                        json, new TypeToken<MovieResponse>() {}.getType())
                        : null;
                items = movieResponse != null ? movieResponse.getResults() : null;
            } catch (Exception e) {
                // A read or parse error leaves items null, so the section falls back to
                // placeholder cards.
                e.printStackTrace();
            }

            // Example: 3 columns give 6 cards, which fill two full grid rows per section.
            int maxItems = spanCount * 2;
            if (items != null) {
                ArrayList partial = new ArrayList();
                if (items.size() > maxItems) {
                    partial.addAll(items.subList(0, maxItems));
                } else {
                    partial.addAll(items);
                }
                for (Object item : partial) {
                    allItems.add(new StreamSection(
                            false, false, R.drawable.bg_header_flag, 0, "", (FeatureTypeItemBean) item));
                }
            } else {
                // Placeholder items while waiting for section data
                for (int i = 1; i <= maxItems; i++) {
                    // Placeholders carry a null bean and keep the card slots in place, so
                    // onMessage can overwrite them later by position.
                    allItems.add(new StreamSection(
                            false, false, R.drawable.bg_header_flag, 0, "", (FeatureTypeItemBean) null));
                }
            }

            // Footer item closing the section
            allItems.add(new StreamSection(
                    false, true, R.drawable.bg_header_flag, 0, "", (FeatureTypeItemBean) null));
        }

        // toSet builds a new set before removal, which matters when toProcess is pendingSections
        // itself; removeAll then drops every pair equal to a processed one.
        pendingSections.removeAll(
                kotlin.collections.CollectionsKt.toSet((Iterable) toProcess));

        // Load-more batches are appended after existing rows; the first load replaces the list.
        if (append) {
            if (sectionAdapter != null) {
                sectionAdapter.addData(allItems);
            }
        }
        else  {
            if (sectionAdapter != null) {
                sectionAdapter.setList(allItems);
            }
        }

        // End load-more when this batch brought (almost) no items
        if (allItems.size() < sectionLimit) {
            if (sectionAdapter != null) {
                // With nothing pending the batch has 0 rows, and 0 < 3 ends load-more. A section
                // always adds at least its header and footer rows.
                LoadMoreUtils.loadMoreEnd(
                        sectionAdapter.getLoadMoreModule());
            }
        }
        else {
            if (sectionAdapter != null) {
                // Marks this request finished so the next scroll to the end can trigger another
                // batch.
                sectionAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setLazyLoad(false);
    }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onFirstVisible, so no messages reach a fragment whose views
        // are gone.
        MessageBus
                .getDefault().unregister(this);
    }

    /**
     * Fill a section's items when its data arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SectionEntry message) {
        // Ignores data arriving while the fragment is detached or hidden.
        if (!isAdded() || !isVisible()) return;
        int expectedSectionType = showAltSections
                ? 2
                : 1;
        // Only messages whose section type equals this mode's type are handled, so a type-0
        // section never triggers an update here.
        if (message.section.getType() != expectedSectionType) return;
        int sectionId = message.section.getId();

        List<StreamSection> adapterData = sectionAdapter != null
                ? (List) sectionAdapter.getData() : null;
        // Only header rows carry a real section id, so a match here normally finds the section's
        // header row.
        for (StreamSection section : adapterData) {
            if (section.getSectionId() != sectionId) continue;

            int headerIndex;
            if (sectionAdapter != null) {
                // indexOf returns the first element equal to the matched row, and the card slots
                // start right after it.
                headerIndex = !sectionAdapter.getData().isEmpty()
                        ? sectionAdapter.getData().indexOf(section)
                        : -1;
            } else {
                headerIndex = 0;
            }

            int maxItems = spanCount * 2;
            // Overwrites the maxItems rows after the header. Example: a header at index 8 with 3
            // columns gives rows 9 to 14, filled from message.list entries 0 to 5.
            for (int i = headerIndex + 1; i <= headerIndex + maxItems; i++) {
                FeatureTypeItemBean feature =
                        (FeatureTypeItemBean) message.list.get(i - headerIndex - 1);
                if (sectionAdapter != null) {
                    StreamSection item = new StreamSection(
                            false, false, R.drawable.bg_header_flag, 0, "", feature);
                    List data = sectionAdapter.getData();
                    // Rows past the end of the data are skipped, so a shorter tail of the list is
                    // never extended.
                    if (i < data.size()) {
                        data.set(i, item);
                        // Adds 1 when the invite header exists, because the header view takes
                        // adapter position 0 ahead of the data rows.
                        sectionAdapter.notifyItemChanged((sectionAdapter.hasHeaderLayout() ? 1 : 0) + i);
                    }
                }
                if (i == headerIndex + maxItems) break;
            }
        }
    }
}

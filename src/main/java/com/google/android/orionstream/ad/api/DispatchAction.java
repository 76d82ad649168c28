/*
 * Wraps a stored target, a parameter and an action code, and when onResult fires it either
 * dismisses a dialog or posts an item action onto the main thread through MainThreadTasks. The
 * two-argument constructor always produces code 0, while the three-argument one takes the code
 * from its caller. Codes 1 to 4 build a ClickListener from an adapter and its item, code 5 builds
 * a history action, and every other code builds a watchlist action.
 */
package com.google.android.orionstream.ad.api;

import android.content.DialogInterface;

import kotlin.jvm.internal.MainThreadTasks;
import app.adapter.CastCrewAdapter;
import app.adapter.ClickListener;
import app.adapter.FeatureAdapter;
import app.adapter.SeasonAdapter;
import app.adapter.SectionAdapter2;
import com.google.android.orionstream.bean.CastCrew;
import com.google.android.orionstream.bean.FeatureTypeItemBean;
import com.google.android.orionstream.bean.Season;
import com.google.android.orionstream.bean.WatchHistory;
import com.google.android.orionstream.fragment.stream.HistoryItemAction;
import com.google.android.orionstream.fragment.stream.MineHistoryFragment;
import com.google.android.orionstream.fragment.stream.MineWatchlistFragment;
import com.google.android.orionstream.fragment.stream.WatchlistItemAction;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class DispatchAction extends callbacks.AdCallback {
    public final int actionType;
    public final Object target;
    public final Object param;

    public DispatchAction(PlatformAdSwitchMonitor target, DialogInterface dialog) {
        this.actionType = 0;
        this.target = target;
        this.param = dialog;
    }

    /**
     * The caller must choose an actionType whose branch in onResult matches the runtime types
     * given here; for example, 2 needs a SeasonAdapter as param and a Season as target, or the
     * cast throws ClassCastException.
     */
    public DispatchAction(Object param, MultiItemEntity target, int actionType) {
        this.actionType = actionType;
        this.param = param;
        this.target = target;
    }

    // Dismisses the dialog or posts the click action for the stored item, depending on actionType.
    @Override
    public final void onResult(String result) {
        Object item = this.target;
        Object owner = this.param;
        // The result string is never read, so actionType alone picks the branch.
        switch (this.actionType) {
            case 0: {
                ((DialogInterface)owner).dismiss();
                return;
            }
            case 1: {
                // For codes 1 to 4, the ClickListener's first argument is one below actionType: 1
                // gives 0, 2 gives 1, 3 gives 2 and 4 gives 3.
                MainThreadTasks.runOnMain(this, new ClickListener(0, (CastCrewAdapter)owner, ((CastCrew)item)));
                return;
            }
            case 2: {
                MainThreadTasks.runOnMain(this, new ClickListener(1, (SeasonAdapter)owner, ((Season)item)));
                return;
            }
            case 3: {
                MainThreadTasks.runOnMain(this, new ClickListener(2, (FeatureAdapter)owner, ((FeatureTypeItemBean)item)));
                return;
            }
            case 4: {
                MainThreadTasks.runOnMain(this, new ClickListener(3, (SectionAdapter2)owner, ((FeatureTypeItemBean)item)));
                return;
            }
            case 5: {
                MainThreadTasks.runOnMain(this, new HistoryItemAction((MineHistoryFragment)owner, ((WatchHistory)item)));
                return;
            }
            // Every code outside 0 to 5 lands here, so param must be a MineWatchlistFragment and
            // target a WatchHistory.
            default: {
                MainThreadTasks.runOnMain(this, new WatchlistItemAction((MineWatchlistFragment)owner, ((WatchHistory)item)));
            }
        }
    }
}

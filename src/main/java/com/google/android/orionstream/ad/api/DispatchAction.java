package com.google.android.orionstream.ad.api;

import android.content.DialogInterface;

import com.facebook.internal.oOO00O_2;
import com.google.android.orionstream.adapter.CastCrewAdapter;
import com.google.android.orionstream.adapter.CastCrewClickAction;
import com.google.android.orionstream.adapter.SeasonAdapter;
import com.google.android.orionstream.adapter.SeasonClickAction;
import com.google.android.orionstream.adapter.SeriesAdapter;
import com.google.android.orionstream.adapter.SeriesClickAction;
import com.google.android.orionstream.adapter.SeriesSeasonAdapter;
import com.google.android.orionstream.adapter.SeriesSeasonClickAction;
import com.google.android.orionstream.bean.CastCrew;
import com.google.android.orionstream.bean.FeatureTypeItemBean;
import com.google.android.orionstream.bean.Season;
import com.google.android.orionstream.bean.WatchHistory;
import com.google.android.orionstream.fragment.stream.HistoryItemAction;
import com.google.android.orionstream.fragment.stream.MineHistoryFragment;
import com.google.android.orionstream.fragment.stream.MineWatchlistFragment;
import com.google.android.orionstream.fragment.stream.WatchlistItemAction;

import models.ItemModel;

public final class DispatchAction extends com.bumptech.glide.OooOO0_2 {
    public final int actionType;
    public final Object target;
    public final Object param;

    public DispatchAction(PlatformAdSwitchMonitor target, DialogInterface dialog) {
        this.actionType = 0;
        this.target = target;
        this.param = dialog;
    }

    public DispatchAction(Object param, ItemModel target, int actionType) {
        this.actionType = actionType;
        this.param = param;
        this.target = target;
    }

    // Dismisses the dialog or posts the click action for the stored item, depending on actionType.
    @Override
    public final void OooOo0(String r) {
        Object item = this.target;
        Object owner = this.param;
        switch (this.actionType) {
            case 0: {
                ((DialogInterface)owner).dismiss();
                return;
            }
            case 1: {
                oOO00O_2.Oooooo0(this, new CastCrewClickAction((CastCrewAdapter)owner, ((CastCrew)item)));
                return;
            }
            case 2: {
                oOO00O_2.Oooooo0(this, new SeasonClickAction((SeasonAdapter)owner, ((Season)item)));
                return;
            }
            case 3: {
                oOO00O_2.Oooooo0(this, new SeriesSeasonClickAction((SeriesSeasonAdapter)owner, ((FeatureTypeItemBean)item)));
                return;
            }
            case 4: {
                oOO00O_2.Oooooo0(this, new SeriesClickAction((SeriesAdapter)owner, ((FeatureTypeItemBean)item)));
                return;
            }
            case 5: {
                oOO00O_2.Oooooo0(this, new HistoryItemAction((MineHistoryFragment)owner, ((WatchHistory)item)));
                return;
            }
            default: {
                oOO00O_2.Oooooo0(this, new WatchlistItemAction((MineWatchlistFragment)owner, ((WatchHistory)item)));
            }
        }
    }
}

/*
 * Performs one of two steps on an EpisodeDetailsFragment, chosen by type. Type 0 reruns initData,
 * and any other value opens a TvPlayFragment for the current watch history.
 */
package com.google.android.orionstream.fragment.stream;

import android.os.Bundle;

import checks.Checks;

import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.bean.WatchHistory;

import action.Action;

import kotlin.Unit;

public final class WatchHistoryAction implements Action {
	public final int type;
	public final EpisodeDetailsFragment fragment;

	public WatchHistoryAction(EpisodeDetailsFragment streamDetailsFragment2, int type) {
		this.type = type;
		this.fragment = streamDetailsFragment2;
	}

	@Override
	public final Object invoke() {
		Object result = Unit.INSTANCE;
		int kind = this.type;
		EpisodeDetailsFragment streamDetailsFragment2 = this.fragment;
		switch (kind) {
		case 0:
			streamDetailsFragment2.initData();
			break;

		default:
			// A nonzero type needs watchHistory to be set, and it is checked here before the
			// player is built.
			WatchHistory watchHistory = streamDetailsFragment2.watchHistory;
			Checks.checkNotNull(watchHistory, OooOOO_2.OooO0Oo(new byte[] {}, new byte[] {}));
			Bundle bundle = new Bundle();
			TvPlayFragment tvPlayFragment = new TvPlayFragment(watchHistory);
			// The player gets an empty argument bundle, and its data comes only through the
			// constructor.
			tvPlayFragment.setArguments(bundle);
			streamDetailsFragment2.showFragment(tvPlayFragment);
			break;
		}
		return result;
	}
}

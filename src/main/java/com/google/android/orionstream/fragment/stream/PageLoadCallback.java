/*
 * Handles the result of one page request for a HomeSubListFragment. On success, new items join the
 * fragment's buffer, and at most one page becomes adapter rows through ListHelper. The refresh
 * flag chooses whether those rows replace or extend the adapter's list. The load-more state is
 * then updated and the page counter advances. On failure, an error message is shown and the load
 * is marked failed.
 */
package com.google.android.orionstream.fragment.stream;

import com.chad.library.adapter.base.BaseQuickAdapter;

import checks.Checks;

import collections.CollectionUtils;

import com.facebook.appevents.OooOOO_2;
import com.facebook.appevents.ListHelper;
import com.google.android.orionstream.aws.AwsConfig;
import com.evlavio.safe.orion.base.R;

import callback.SectionCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import base.AppHolder;

import loadmore.LoadMoreUtils;

import ui.ActivityUtils;

import kotlin.Unit;

public final class PageLoadCallback implements SectionCallback {

	public final HomeSubListFragment owner;
	public final boolean refresh;

	public PageLoadCallback(HomeSubListFragment owner, boolean refresh) {
		this.owner = owner;
		this.refresh = refresh;
	}

	@Override
	public final Object invoke(Object page, Object success, Object items) {
		((Integer) page).intValue();
		boolean succeeded = ((Boolean) success).booleanValue();
		List itemList = (List) items;
		int index = HomeSublistFragment.DEFAULT_INDEX;
		Checks.checkNotNull(itemList, OooOOO_2.OooO0Oo(new byte[] {}, new byte[] {}));
		HomeSubListFragment fragment = this.owner;
		if (succeeded) {
			List list = fragment.items;
			fragment.items.addAll((Collection) itemList);
			int total = fragment.items.size();
			int pageSize = fragment.pageSize;
			// show at most one page and keep the rest buffered
			if (total >= pageSize) {
				// Example: with pageSize 20, 5 buffered items and 30 received, total is 35, so the
				// first 20 are shown and removed, leaving 15. Below pageSize, list stays the
				// buffer itself, and nothing is removed.
				list = CollectionUtils.subList(list, Checks.range(0, pageSize));
				// removeAll drops every element equal to a shown one, including equal duplicates
				// later in the buffer.
				fragment.items.removeAll(CollectionUtils.toList((Iterable) list));
			}
			ArrayList arrayList = ListHelper.catalogueWithAdSlots(AppHolder.spanCount,
					AwsConfig.INSTANCE.getSetting().getVisibleRows(), list);
			if (this.refresh) {
				BaseQuickAdapter dataAdapter = fragment.adapter;
				if (dataAdapter != null) {
					dataAdapter.setList(arrayList);
				}
			} else {
				BaseQuickAdapter dataAdapter = fragment.adapter;
				if (dataAdapter != null) {
					dataAdapter.addData(arrayList);
				}
			}
			int size = arrayList.size();
			// The end test counts the built rows, not the raw items, and fewer than pageSize rows
			// means no more pages.
			if (size < pageSize) {
				BaseQuickAdapter dataAdapter3 = fragment.adapter;
				if (dataAdapter3 != null) {
					LoadMoreUtils.setNoMore(dataAdapter3.getLoadMoreModule());
				}
			} else {
				BaseQuickAdapter dataAdapter4 = fragment.adapter;
				if (dataAdapter4 != null) {
					dataAdapter4.getLoadMoreModule().loadMoreComplete();
				}
			}
			// Only success advances the counter, so after a failure it keeps its value.
			fragment.page = fragment.page + 1;
		} else {
			try {
				// getString needs an attached fragment, so the message and failure state are
				// skipped once it is detached.
				if (fragment.isAdded()) {
					ActivityUtils.showMessage(fragment.getActivity(), 2, fragment.getString(R.string.app_error),
							fragment.getString(R.string.srl_footer_failed));
					BaseQuickAdapter dataAdapter5 = fragment.adapter;
					if (dataAdapter5 != null) {
						dataAdapter5.getLoadMoreModule().loadMoreFail();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return Unit.INSTANCE;
	}
}

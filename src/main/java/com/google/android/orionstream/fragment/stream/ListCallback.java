package com.google.android.orionstream.fragment.stream;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.aws.UserRole;
import com.evlavio.safe.orion.base.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.interstitial.ActionHandler;
import app.ui.stream.DataAdapter;

import ui.ActivityUtils;

import checks.Checks;

import base.AppHolder;

import click.ClickListener;

import fonts.FontLoader;

import kotlin.jvm.functions.Function2;

import kotlin.ranges.IntRange;

import kotlin.Unit;
import kotlin.Pair;

import text.StringUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;

import collections.CollectionUtils;

import views.ViewUtils;

import loadmore.LoadMoreUtils;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListCallback implements Function2 {
	public final int kind;
	public final Object target;
	public final boolean refresh;

	public ListCallback(int kind, Object target, boolean refresh) {
		this.kind = kind;
		this.target = target;
		this.refresh = refresh;
	}

	@Override
	public final Object invoke(Object param1, Object param2) {
		Object paramResult = Unit.INSTANCE;
		boolean paramRefresh = refresh;
		switch (kind) {
			case 0: {
				FeatureListFragment _instance = (FeatureListFragment) target;
				boolean isSuccess = (Boolean) param1;
				List noMore = (List) param2;
				if (isSuccess) {
					if (noMore.isEmpty()) {
						// an empty first page: nothing found; an empty next page: the list's end
						if (!paramRefresh) {
							FragmentActivity activity = _instance.requireActivity();
							String msg = _instance.getString(R.string.str_search_not_found);
							com.facebook.internal.ToastHelper.showToast(activity, "", msg, 4, FontLoader.getFont(www.sanju.motiontoast.R.font.helvetica_regular, activity));
						} else {
							DataAdapter dataAdapter = _instance.adapter;
							if (dataAdapter != null) {
								LoadMoreUtils.setNoMore(dataAdapter.getLoadMore());
							}
						}
						return paramResult;
					}
					// add result
					int pageKey = AppHolder.spanCount,
							pageSize = AwsConfig.INSTANCE.getSetting().getVisibleRows() * pageKey;
					ArrayList objects = _instance.items;
					List list = objects;
					objects.addAll(noMore);
					if (objects.size() >= pageSize) {
						List slice = CollectionUtils.slice(list, Checks.until(0, pageSize));
						_instance.items.removeAll(CollectionUtils.toSet(slice));
						list = slice;
					}
					// add items to list
					ArrayList list_new = com.facebook.appevents.ListHelper.catalogueWithAdSlots(AppHolder.spanCount, AwsConfig.INSTANCE.getSetting().getVisibleRows(), list);
					if (!paramRefresh) {
						// for pull to refresh
						DataAdapter dataAdapter = _instance.adapter;
						if (dataAdapter != null) {
							dataAdapter.setList(list_new);
						}
					} else {
						// for loading more
						DataAdapter dataAdapter = _instance.adapter;
						if (dataAdapter != null) {
							dataAdapter.addData(list_new);
						}
					}
					if (list_new.size() < pageSize) {
						// no loading more
						DataAdapter dataAdapter = _instance.adapter;
						if (dataAdapter != null) {
							LoadMoreUtils.setNoMore(dataAdapter.getLoadMore());
						}
					} else {
						// set awaiting more items
						DataAdapter dataAdapter = _instance.adapter;
						if (dataAdapter != null) {
							dataAdapter.getLoadMore().loadMoreComplete();
						}
					}
					_instance.currentPage = _instance.currentPage + 1;
				} else {
					try {
						if (_instance.isAdded()) {
							if (!paramRefresh) {
								DataAdapter dataAdapter = _instance.adapter;
								if (dataAdapter != null) {
									dataAdapter.setFooterLayout(com.google.android.orionstream.R.layout.view_list_retry);
								}
								DataAdapter footerAdapter = _instance.adapter;
								if (footerAdapter != null) {
									View footerView = footerAdapter.getFooterView();
									if (footerView != null) {
										View btnRetry = (TextView) footerView.findViewById(com.google.android.orionstream.R.id.retry);
										if (btnRetry != null) {
											CustomClickListener clickListener = new CustomClickListener(_instance, 1);
											btnRetry.setOnClickListener(new ClickListener(clickListener, btnRetry));
										}
									}
								}
							} else {
								ActivityUtils.showToast(_instance.getActivity(), 2, _instance.getString(R.string.app_error), _instance.getString(R.string.srl_footer_failed));
							}
							DataAdapter adapter = _instance.adapter;
							if (adapter != null) {
								adapter.getLoadMore().loadMoreFail();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return paramResult;
			}
			case 1: {
				SeasonDetailFragment seasonDetailFragment = (SeasonDetailFragment) target;
				boolean isSuccess = (Boolean) param1;
				List noMore = (List) param2;
				int initialPage = SeasonDetailFragment.INITIAL_PAGE;
				if (seasonDetailFragment.isAdded()) {
					if (isSuccess) {
						LinearLayout loadingView = seasonDetailFragment.binding.loadingView;
						ViewUtils.hide(loadingView);
						RecyclerView recyclerView = seasonDetailFragment.binding.recyclerView;
						ViewUtils.show(recyclerView);
						seasonDetailFragment.appendItems(noMore, paramRefresh);
					} else {
						try {
							if (seasonDetailFragment.isAdded()) {
								ActivityUtils.showToast(seasonDetailFragment.getActivity(), 2, seasonDetailFragment.getString(R.string.app_error), seasonDetailFragment.getString(R.string.srl_footer_failed));
								DataAdapter adapter = seasonDetailFragment.adapter;
								if (adapter != null) {
									adapter.getLoadMore().loadMoreFail();
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				return paramResult;
			}
			case 2: {
				HistoryFragment historyFragment = (HistoryFragment) target;
				boolean isWatched = (Boolean) param1;
				List noMore = (List) param2;
				int initialPage = HistoryFragment.INITIAL_PAGE;
				if (historyFragment.isAdded()) {
					if (isWatched) {
						if (UserRole.INSTANCE.isCPCUser()) {
							ArrayList objects = historyFragment.items;
							List list = objects;
							objects.addAll(noMore);
							int pageSize = historyFragment.pageSize,
									pageKey = AppHolder.spanCount;
							if (objects.size() >= pageSize) {
								List slice = CollectionUtils.slice(list, Checks.until(0, pageSize));
								historyFragment.items.removeAll(CollectionUtils.toSet(slice));
								list = slice;
							}
							noMore = com.facebook.appevents.ListHelper.castWithAdSlots(pageKey, AwsConfig.INSTANCE.getSetting().getVisibleRows(), list);
						}
						if (!paramRefresh) {
							DataAdapter dataAdapter = historyFragment.adapter;
							if (dataAdapter != null) {
								dataAdapter.setList(noMore);
							}
						} else {
							DataAdapter dataAdapter = historyFragment.adapter;
							if (dataAdapter != null) {
								dataAdapter.addData(noMore);
							}
						}
						if (noMore.size() < historyFragment.pageSize) {
							DataAdapter dataAdapter = historyFragment.adapter;
							if (dataAdapter != null) {
								LoadMoreUtils.setNoMore(dataAdapter.getLoadMore());
							}
						} else {
							DataAdapter dataAdapter = historyFragment.adapter;
							if (dataAdapter != null) {
								dataAdapter.getLoadMore().loadMoreComplete();
							}
						}
						historyFragment.page = historyFragment.page + 1;
					} else {
						try {
							if (historyFragment.isAdded()) {
								if (!paramRefresh) {
									DataAdapter adapter = historyFragment.adapter;
									if (adapter != null) {
										adapter.setFooterLayout(com.google.android.orionstream.R.layout.view_list_retry);
									}
									DataAdapter dataAdapter = historyFragment.adapter;
									if (dataAdapter != null) {
										View footerView = dataAdapter.getFooterView();
										if (footerView != null) {
											View btnRetry = (TextView) footerView.findViewById(com.google.android.orionstream.R.id.retry);
											if (btnRetry != null) {
												ActionHandler actionHandler = new ActionHandler(historyFragment, 5);
												btnRetry.setOnClickListener(new ClickListener(actionHandler, btnRetry));
											}
										}
									}
								} else {
									ActivityUtils.showToast(historyFragment.getActivity(), 2, historyFragment.getString(R.string.app_error), historyFragment.getString(R.string.srl_footer_failed));
								}
								DataAdapter dataAdapter = historyFragment.adapter;
								if (dataAdapter != null) {
									dataAdapter.getLoadMore().loadMoreFail();
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				return paramResult;
			}
			case 3: {
				char[] paramChars = (char[]) target;
				CharSequence paramCharSequence = (CharSequence) param1;
				int param = (Integer) param2;
				int index = StringUtils.indexOfAnyChar(param, paramCharSequence, paramRefresh, paramChars);
				return index >= 0 ? new Pair(index, 1) : null;
			}
			case 4: {
				List delimitersList = (List) target;
				CharSequence paramCharSequence = (CharSequence) param1;
				int param = (Integer) param2;
				if (!paramRefresh && delimitersList.size() == 1) {
					// the only delimiter
					Iterable iterable = delimitersList;
					Object single;
					if (iterable instanceof List) {
						List list = (List) iterable;
						int size = list.size();
						if (size == 0) {
							throw new NoSuchElementException("List is empty.");
						}
						if (size != 1) {
							throw new IllegalArgumentException("List has more than one element.");
						}
						single = list.get(0);
					} else {
						Iterator iterator = iterable.iterator();
						if (!iterator.hasNext()) {
							throw new NoSuchElementException("Collection is empty.");
						}
						single = iterator.next();
						if (iterator.hasNext()) {
							throw new IllegalArgumentException("Collection has more than one element.");
						}
					}
					String delimiter = (String) single;
					int index = StringUtils.indexOfString(paramCharSequence, delimiter, param, false, 4);
					return index >= 0 ? new Pair(index, delimiter.length()) : null;
				} else {
					int start;
					start = param < 0 ? 0 : param;
					IntRange range = new IntRange(start, paramCharSequence.length());
					if (paramCharSequence instanceof String) {
						for (int i = start, last = range.getLast(), step = range.getStep(); step > 0 && i <= last || step < 0 && last <= i; i += step) {
							for (Object next : delimitersList) {
								String it = (String) next;
								if (StringUtils.regionMatchesString(it, 0, (String) paramCharSequence, i, it.length(), paramRefresh)) {
									return new Pair(i, it.length());
								}
							}
							if (i == last) {
								break;
							}
						}
					} else {
						for (int i = start, last = range.getLast(), step = range.getStep(); step > 0 && i <= last || step < 0 && last <= i; i += step) {
							for (Object next : delimitersList) {
								String str = (String) next;
								if (StringUtils.regionMatchesCharSequence(str, 0, paramCharSequence, i, str.length(), paramRefresh)) {
									return new Pair(i, str.length());
								}
							}
							if (i == last) {
								break;
							}
						}
					}
					return null;
				}
			}
			default: {
				CoroutineContext pvb = (CoroutineContext) param1;
				Element el = (Element) param2;
				return pvb.plus(el);
			}
		}
	}
}

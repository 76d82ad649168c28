/*
 * One two-argument callback whose behaviour is picked by an integer kind fixed at construction,
 * along with a target and a boolean flag. Kinds 0 to 2 take a success flag and a list of fetched
 * items for a movie/TV list, a person details screen or a people list. On success they update the
 * adapter, the load-more state and the page counter; on failure they show retry or error feedback.
 * Kinds 3 and 4 find the next delimiter in a character sequence from a start index and return its
 * position and length as a pair, or null. Any other kind joins a coroutine context with an
 * element.
 */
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
	// Selects the branch in invoke: 0 feature list, 1 person details, 2 people list, 3 char
	// delimiters, 4 string delimiters, anything else context join.
	public final int kind;
	// Cast in invoke to the type the kind expects (a fragment, a char array or a list of strings);
	// a mismatch throws ClassCastException at the first call.
	public final Object target;
	// In kinds 0 and 2, true means a further page that is appended with addData, and false means a
	// first page that replaces the list. Kind 1 hands it to appendItems, and kinds 3 and 4 pass it
	// to the matching helpers as their boolean option.
	public final boolean refresh;

	public ListCallback(int kind, Object target, boolean refresh) {
		this.kind = kind;
		this.target = target;
		this.refresh = refresh;
	}

	@Override
	public final Object invoke(Object param1, Object param2) {
		// Kinds 0 to 2 return Unit; kinds 3 and 4 return a pair or null instead.
		Object result = Unit.INSTANCE;
		boolean paramRefresh = refresh;
		switch (kind) {
			case 0: {
				FeatureListFragment fragment = (FeatureListFragment) target;
				boolean isSuccess = (Boolean) param1;
				List items = (List) param2;
				if (isSuccess) {
					if (items.isEmpty()) {
						// an empty first page: nothing found; an empty next page: the list's end
						if (!paramRefresh) {
							FragmentActivity activity = fragment.requireActivity();
							String msg = fragment.getString(R.string.str_search_not_found);
							com.facebook.internal.ToastHelper.showToast(activity, "", msg, 4, FontLoader.getFont(www.sanju.motiontoast.R.font.helvetica_regular, activity));
						} else {
							DataAdapter dataAdapter = fragment.adapter;
							if (dataAdapter != null) {
								LoadMoreUtils.setNoMore(dataAdapter.getLoadMore());
							}
						}
						return result;
					}
					// add result
					int pageKey = AppHolder.spanCount,
							pageSize = AwsConfig.INSTANCE.getSetting().getVisibleRows() * pageKey;
					// The page size is visible rows times span count, e.g. 4 rows over 3 columns
					// gives 12. New items are added to fragment.items, which buffers leftovers
					// between calls. Once the buffer holds at least a page, its first pageSize
					// items become this page and are taken out of the buffer; otherwise the whole
					// buffer is used as the page.
					ArrayList objects = fragment.items;
					List list = objects;
					objects.addAll(items);
					if (objects.size() >= pageSize) {
						List slice = CollectionUtils.slice(list, Checks.until(0, pageSize));
						// removeAll with a set of the slice drops every element equal to a sliced
						// one, so later duplicates in the buffer are removed too.
						fragment.items.removeAll(CollectionUtils.toSet(slice));
						list = slice;
					}
					// add items to list
					ArrayList pageItems = com.facebook.appevents.ListHelper.catalogueWithAdSlots(AppHolder.spanCount, AwsConfig.INSTANCE.getSetting().getVisibleRows(), list);
					// The page goes to the adapter together with span count and visible rows,
					// through a helper that builds the adapter's list.
					if (!paramRefresh) {
						// for pull to refresh
						DataAdapter dataAdapter = fragment.adapter;
						if (dataAdapter != null) {
							dataAdapter.setList(pageItems);
						}
					} else {
						// for loading more
						DataAdapter dataAdapter = fragment.adapter;
						if (dataAdapter != null) {
							dataAdapter.addData(pageItems);
						}
					}
					// The size is checked on pageItems rather than the slice, so any entries the
					// helper adds count toward the full-page threshold. A short page ends
					// load-more, and a full one lets the next load proceed.
					if (pageItems.size() < pageSize) {
						// no loading more
						DataAdapter dataAdapter = fragment.adapter;
						if (dataAdapter != null) {
							LoadMoreUtils.setNoMore(dataAdapter.getLoadMore());
						}
					} else {
						// set awaiting more items
						DataAdapter dataAdapter = fragment.adapter;
						if (dataAdapter != null) {
							dataAdapter.getLoadMore().loadMoreComplete();
						}
					}
					// The counter advances only on a successful, non-empty result; an empty page
					// returns earlier without incrementing it.
					fragment.currentPage = fragment.currentPage + 1;
				} else {
					try {
						// The request may finish after the fragment is detached; isAdded guards
						// getString and getActivity, and any exception is only printed.
						if (fragment.isAdded()) {
							// A failed first load swaps in a retry footer whose button gets a
							// click handler. A failed further page shows an error toast instead.
							// In both cases load-more is marked failed.
							if (!paramRefresh) {
								DataAdapter dataAdapter = fragment.adapter;
								if (dataAdapter != null) {
									dataAdapter.setFooterLayout(com.google.android.orionstream.R.layout.view_list_retry);
								}
								DataAdapter footerAdapter = fragment.adapter;
								if (footerAdapter != null) {
									View footerView = footerAdapter.getFooterView();
									if (footerView != null) {
										View btnRetry = (TextView) footerView.findViewById(com.google.android.orionstream.R.id.retry);
										if (btnRetry != null) {
											CustomClickListener clickListener = new CustomClickListener(fragment, 1);
											btnRetry.setOnClickListener(new ClickListener(clickListener, btnRetry));
										}
									}
								}
							} else {
								ActivityUtils.showToast(fragment.getActivity(), 2, fragment.getString(R.string.app_error), fragment.getString(R.string.srl_footer_failed));
							}
							DataAdapter adapter = fragment.adapter;
							if (adapter != null) {
								adapter.getLoadMore().loadMoreFail();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return result;
			}
			case 1: {
				// The details screen checks isAdded before touching its binding. On success it
				// swaps the loading view for the list and leaves merging to appendItems, passing
				// the same flag.
				PersonDetailsFragment personFragment = (PersonDetailsFragment) target;
				boolean isSuccess = (Boolean) param1;
				List items = (List) param2;
				if (personFragment.isAdded()) {
					if (isSuccess) {
						LinearLayout loadingView = personFragment.binding.loadingView;
						ViewUtils.hide(loadingView);
						RecyclerView recyclerView = personFragment.binding.recyclerView;
						ViewUtils.show(recyclerView);
						personFragment.appendItems(items, paramRefresh);
					} else {
						try {
							if (personFragment.isAdded()) {
								ActivityUtils.showToast(personFragment.getActivity(), 2, personFragment.getString(R.string.app_error), personFragment.getString(R.string.srl_footer_failed));
								DataAdapter adapter = personFragment.adapter;
								if (adapter != null) {
									adapter.getLoadMore().loadMoreFail();
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				return result;
			}
			case 2: {
				PeopleListFragment peopleFragment = (PeopleListFragment) target;
				boolean isSuccess = (Boolean) param1;
				List items = (List) param2;
				if (peopleFragment.isAdded()) {
					if (isSuccess) {
						// Only for this user role are items buffered and cut into pages as in kind
						// 0, using the fragment's own pageSize instead of rows times span count.
						// Other users get the fetched list unchanged.
						if (UserRole.INSTANCE.isCPCUser()) {
							ArrayList objects = peopleFragment.items;
							List list = objects;
							objects.addAll(items);
							int pageSize = peopleFragment.pageSize,
									pageKey = AppHolder.spanCount;
							if (objects.size() >= pageSize) {
								List slice = CollectionUtils.slice(list, Checks.until(0, pageSize));
								peopleFragment.items.removeAll(CollectionUtils.toSet(slice));
								list = slice;
							}
							// items is reassigned, so the adapter update and the size check below
							// use the helper's output.
							items = com.facebook.appevents.ListHelper.castWithAdSlots(pageKey, AwsConfig.INSTANCE.getSetting().getVisibleRows(), list);
						}
						if (!paramRefresh) {
							DataAdapter dataAdapter = peopleFragment.adapter;
							if (dataAdapter != null) {
								dataAdapter.setList(items);
							}
						} else {
							DataAdapter dataAdapter = peopleFragment.adapter;
							if (dataAdapter != null) {
								dataAdapter.addData(items);
							}
						}
						// e.g. with pageSize 20, a 15-item result ends load-more, while 20 or more
						// lets the next load proceed.
						if (items.size() < peopleFragment.pageSize) {
							DataAdapter dataAdapter = peopleFragment.adapter;
							if (dataAdapter != null) {
								LoadMoreUtils.setNoMore(dataAdapter.getLoadMore());
							}
						} else {
							DataAdapter dataAdapter = peopleFragment.adapter;
							if (dataAdapter != null) {
								dataAdapter.getLoadMore().loadMoreComplete();
							}
						}
						// Advances only after a successful response has been applied; failures
						// leave the page unchanged so a retry asks for the same page.
						peopleFragment.page = peopleFragment.page + 1;
					} else {
						try {
							if (peopleFragment.isAdded()) {
								if (!paramRefresh) {
									DataAdapter adapter = peopleFragment.adapter;
									if (adapter != null) {
										adapter.setFooterLayout(com.google.android.orionstream.R.layout.view_list_retry);
									}
									DataAdapter dataAdapter = peopleFragment.adapter;
									if (dataAdapter != null) {
										View footerView = dataAdapter.getFooterView();
										if (footerView != null) {
											View btnRetry = (TextView) footerView.findViewById(com.google.android.orionstream.R.id.retry);
											if (btnRetry != null) {
												ActionHandler actionHandler = new ActionHandler(peopleFragment, 5);
												btnRetry.setOnClickListener(new ClickListener(actionHandler, btnRetry));
											}
										}
									}
								} else {
									ActivityUtils.showToast(peopleFragment.getActivity(), 2, peopleFragment.getString(R.string.app_error), peopleFragment.getString(R.string.srl_footer_failed));
								}
								DataAdapter dataAdapter = peopleFragment.adapter;
								if (dataAdapter != null) {
									dataAdapter.getLoadMore().loadMoreFail();
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				return result;
			}
			case 3: {
				// The helper's index is the first match at or after startIndex of any char in
				// target. Every match is one char long, so the pair is (index, 1); a negative
				// index becomes null.
				char[] chars = (char[]) target;
				CharSequence paramCharSequence = (CharSequence) param1;
				int startIndex = (Integer) param2;
				int index = StringUtils.indexOfAnyChar(startIndex, paramCharSequence, paramRefresh, chars);
				return index >= 0 ? new Pair(index, 1) : null;
			}
			case 4: {
				List delimitersList = (List) target;
				CharSequence paramCharSequence = (CharSequence) param1;
				int startIndex = (Integer) param2;
				// With exactly one delimiter and the flag false, a single substring search is
				// enough. Otherwise every position is tried against each delimiter in list order.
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
					// The pair carries the delimiter's length so the caller can step past the
					// whole match.
					String delimiter = (String) single;
					int index = StringUtils.indexOfString(paramCharSequence, delimiter, startIndex, false, 4);
					return index >= 0 ? new Pair(index, delimiter.length()) : null;
				} else {
					int start;
					// A negative start is clamped to 0. The range includes the sequence length
					// itself as its last position.
					start = startIndex < 0 ? 0 : startIndex;
					IntRange range = new IntRange(start, paramCharSequence.length());
					// Strings use a String-specific region match, and other sequences use the
					// CharSequence version. Both loops return at the first position where any
					// delimiter matches, and at that position the earlier delimiter in the list
					// wins, e.g. delimiters ["ab","a"] on "xab" give (1, 2).
					if (paramCharSequence instanceof String) {
						for (int i = start, last = range.getLast(), step = range.getStep(); step > 0 && i <= last || step < 0 && last <= i; i += step) {
							for (Object next : delimitersList) {
								String it = (String) next;
								if (StringUtils.regionMatchesString(it, 0, (String) paramCharSequence, i, it.length(), paramRefresh)) {
									return new Pair(i, it.length());
								}
							}
							// Stopping at the last index keeps i += step from overflowing when
							// last is Integer.MAX_VALUE.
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
					// null tells the caller no delimiter occurs at or after the start.
					return null;
				}
			}
			default: {
				// Target and flag are ignored here. Coroutine context plus returns a context where
				// the element replaces any existing one with the same key.
				CoroutineContext context = (CoroutineContext) param1;
				Element element = (Element) param2;
				return context.plus(element);
			}
		}
	}
}

/*
 * WatchHistoryStore keeps the watchlist and history in one ObjectBox box, separated by dbFor.
 * sameEntry defines what counts as the same entry, and save, isInWatchlist and removeFromWatchlist
 * all key on it. That keeps at most one row per entry in each list. Saving deletes the old row
 * before inserting a fresh one, so the newest action is always the newest row. entries reads one
 * list back, newest first. fromItem converts a catalogue item into an entry but does not set its
 * type or season, so callers set those before saving or querying.
 */
package com.facebook.appevents;

import com.google.android.orionstream.bean.FeatureTypeItemBean;
import com.google.android.orionstream.bean.WatchHistory;
import com.google.android.orionstream.bean.WatchHistory_;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.query.QueryCondition;
import kotlinx.serialization.json.internal.StoreHelper;

/**
 * The watchlist and the watch history in the ObjectBox store: WatchHistory rows whose dbFor is
 * {@link #WATCHLIST} (100) or {@link #HISTORY} (101). A movie (type 1) is one row per title, a TV season
 * (type 2) one row per season of a show.
 */
public final class WatchHistoryStore {
    public static final int WATCHLIST = 100;
    public static final int HISTORY = 101;

    private WatchHistoryStore() {
    }

    private static Box<WatchHistory> box() {
        return StoreHelper.boxStore.boxFor(WatchHistory.class);
    }

    /** The rows of the same title (and season, for a TV season) as the entry, in the list dbFor. */
    private static QueryCondition<WatchHistory> sameEntry(WatchHistory history, int dbFor) {
        // Movies match on dbFor, dbId and type only, so their seasonNumber is ignored. A TV row
        // also needs the same seasonNumber, which lets two seasons of one show sit side by side.
        QueryCondition<WatchHistory> condition = WatchHistory_.dbFor.equal(dbFor)
                .and(WatchHistory_.dbId.equal(history.getDbId()))
                .and(WatchHistory_.type.equal(history.getType()));
        if (history.getType() == 2) {
            condition = condition.and(WatchHistory_.seasonNumber.equal(history.getSeasonNumber()));
        }
        return condition;
    }

    /** Puts the entry in the list dbFor as a new row, dated now, in place of the row it had there. */
    private static void save(WatchHistory history, int dbFor) {
        // The old row is removed first, then ioId is reset to 0 so put inserts a new row with a
        // new id. The caller's object is changed in place, and its ioId, dbFor and createDate are
        // overwritten.
        box().query(sameEntry(history, dbFor)).build().remove();
        history.setIoId(0);
        history.setDbFor(dbFor);
        history.setCreateDate(System.currentTimeMillis());
        box().put(history);
    }

    /** The entries of a list (100 watchlist, 101 history), the latest first. */
    public static List<WatchHistory> entries(int dbFor) {
        List<WatchHistory> entries = new ArrayList<>(box().query(WatchHistory_.dbFor.equal(dbFor)).build().find());
        // createDate is sorted ascending with nulls first and ties broken by ioId, and the whole
        // order is then reversed. The result is newest first, rows without a date last, and a
        // higher id first on equal dates. For example, dates 5, null and 9 come out as 9, 5, null.
        entries.sort(Comparator.comparing(WatchHistory::getCreateDate, Comparator.nullsFirst(Comparator.<Long>naturalOrder()))
                .thenComparingLong(WatchHistory::getIoId).reversed());
        return entries;
    }

    /** Whether the title (the season, for a TV season) is in the watchlist. */
    public static boolean isInWatchlist(WatchHistory history) {
        // This counts rows rather than loading them. Any match at all means the entry is on the
        // watchlist.
        return box().query(sameEntry(history, WATCHLIST)).build().count() > 0;
    }

    /** Adds the title to the watchlist. */
    public static void addToWatchlist(WatchHistory history) {
        save(history, WATCHLIST);
    }

    /** Takes the title out of the watchlist. */
    public static void removeFromWatchlist(WatchHistory history) {
        box().query(sameEntry(history, WATCHLIST)).build().remove();
    }

    /** Records that the title (the season's episode, for a TV season) was played: it heads the history. */
    public static void recordPlayed(WatchHistory history) {
        save(history, HISTORY);
    }

    /** The history row of a show's season (type 2), or null if none of its episodes was played. */
    public static WatchHistory seasonHistory(long dbId, int seasonNumber, int type) {
        // type is taken from the caller, not fixed at 2. findFirst returns only one row if several
        // match.
        return box().query(WatchHistory_.dbFor.equal(HISTORY)
                        .and(WatchHistory_.dbId.equal(dbId))
                        .and(WatchHistory_.seasonNumber.equal(seasonNumber))
                        .and(WatchHistory_.type.equal(type)))
                .build().findFirst();
    }

    /** Deletes a title's rows of one type from a list. */
    public static void deleteTitle(long dbId, int dbFor, int type) {
        // For type 2 this removes every season row of the show from the list.
        box().query(WatchHistory_.dbFor.equal(dbFor)
                        .and(WatchHistory_.dbId.equal(dbId))
                        .and(WatchHistory_.type.equal(type)))
                .build().remove();
    }

    /** Deletes a show's season rows from a list. */
    public static void deleteSeason(long dbId, int seasonNumber, int dbFor) {
        box().query(WatchHistory_.dbFor.equal(dbFor)
                        .and(WatchHistory_.dbId.equal(dbId))
                        .and(WatchHistory_.seasonNumber.equal(seasonNumber))
                        .and(WatchHistory_.type.equal(2)))
                .build().remove();
    }

    /** The entry of a catalogue title, as the details screen and the lists take it. */
    public static WatchHistory fromItem(FeatureTypeItemBean item) {
        WatchHistory history = new WatchHistory();
        history.setDbId(item.getDbId());
        // Movies carry a title and TV items a name, so the name is used when there is no title.
        // The year falls back to the first air date in the same way.
        history.setTitle(item.getTitle() != null ? item.getTitle() : item.getName());
        history.setCover(item.getCover());
        history.setYear(item.getYear() != null ? item.getYear() : item.getFirstAirDate());
        history.setRate(item.getRate());
        history.setBackdrop(item.getImg());
        history.setOverview(item.getDesc());
        return history;
    }
}

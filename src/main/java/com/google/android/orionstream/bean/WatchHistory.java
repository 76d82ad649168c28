/*
 * Holds one watch-history record both as an ObjectBox entity and as a list row for an adapter that
 * uses MultiItemEntity. The stored state is the ioId key, text details such as title, cover and
 * overview, series and season info, the episode position and a creation time, all read and written
 * through plain getters and setters. The type field does double duty: getItemType returns it to
 * pick the row layout, and getFormatName uses it to choose between the bare title and a string
 * formatted with season and episode.
 */
package com.google.android.orionstream.bean;

import com.facebook.appevents.OooOOO_2;

import io.objectbox.annotation.Entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Entity
public class WatchHistory implements MultiItemEntity {

    /**
     * ObjectBox key; a new object keeps 0 here until put replaces it with an assigned id.
     */
    @io.objectbox.annotation.Id
    private long ioId;

    private String title, cover, year, rate, backdrop, overview, seriesName, seasonName;
    /**
     * Defaults for a new record are dbFor 101, type 1 (the value getFormatName treats as title
     * only) and season 1, and they hold until a setter or a load from the store changes them.
     */
    private int dbFor = 101, type = 1, seriesId, seasonNumber = 1;
    /**
     * Episode starts at 1 and episodeCount at 0.
     */
    private int episode = 1, episodeCount = 0;
    private long dbId;

    /**
     * Stamped with the current epoch milliseconds when the object is constructed; as a boxed Long
     * it can be set to null through setCreateDate.
     */
    private Long createDate = System.currentTimeMillis();

    /** The episode's and the show's votes, as the other episode details version reads them back; not stored. */
    public transient int sn_vote, tv_vote;
    public transient float sn_vote_average, tv_vote_average;

    public String getBackdrop() {
        return backdrop;
    }

    public String getCover() {
        return cover;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public int getDbFor() {
        return dbFor;
    }

    public long getDbId() {
        return dbId;
    }

    public int getEpisode() {
        return episode;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }

    public String getFormatName() {
        // Type 1 returns title as is, even when title is null.
        if (type == 1) {
            return title;
        }
        // Any other type fills the format string with title, seasonNumber and episode in that
        // order; for example, a new record switched to type 2 passes season 1 and episode 1 from
        // the defaults.
        return String.format(OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}), title, seasonNumber, episode);
    }

    public long getIoId() {
        return ioId;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getOverview() {
        return overview;
    }

    public String getRate() {
        return rate;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getYear() {
        return year;
    }

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setDbFor(int dbFor) {
        this.dbFor = dbFor;
    }

    public void setDbId(long dbId) {
        this.dbId = dbId;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public void setEpisodeCount(int episodeCount) {
        this.episodeCount = episodeCount;
    }

    /**
     * A non-zero value makes the next put write to the record with that id.
     */
    public void setIoId(long ioId) {
        this.ioId = ioId;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }

}

/*
 * Holds an ad of any type together with its unit id and position. compareTo orders entries by
 * index alone, so two entries with equal index compare as equal whatever their unit.
 */
package app.revenue;

/** A cached interstitial of one ad unit; the cache is sorted by the units' order. */
public final class LoadedInterstitial implements Comparable<LoadedInterstitial> {
    public final int index;
    public final String adUnitId;
    public final Object ad;

    public LoadedInterstitial(int index, String adUnitId, Object ad) {
        this.index = index;
        this.adUnitId = adUnitId;
        this.ad = ad;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    @SuppressWarnings("unchecked")
    public <T> T getAd() {
        return (T) ad;
    }

    @Override
    public int compareTo(LoadedInterstitial other) {
        return Integer.compare(index, other.index);
    }
}

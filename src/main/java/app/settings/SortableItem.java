package app.settings;

import java.util.List;

/**
 * One tariff of the purchase options: sortKey is its tier_level, by which PurchaseOffersParser
 * orders the tariffs (SortComparator kind 3); periods holds its OfferPeriods.
 */
public final class SortableItem {
    public final long tariffId;
    public final String name;
    public final int sortKey;
    public final boolean available;
    public final int deviceLimit;
    public final Long devicePrice;
    public final boolean isDaily;
    public final List periods;

    public SortableItem(long tariffId, String name, int tier, boolean available, int deviceLimit, Long devicePrice, boolean isDaily, List periods) {
        this.tariffId = tariffId;
        this.name = name;
        this.sortKey = tier;
        this.available = available;
        this.deviceLimit = deviceLimit;
        this.devicePrice = devicePrice;
        this.isDaily = isDaily;
        this.periods = periods;
    }
}

/*
 * Immutable result of PurchaseOffersParser.parse. It holds the selected tariff's id, name, device
 * limit and per-device price, plus week, month and year offer periods, any of which may be null.
 * equals, hashCode and toString compare, hash and print every field with null handling.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

// лента тарифов и период по умолчанию

public final class PurchaseOffers {

    /**
     * Static instance through which callers reach the parser, for example as the first argument of
     * defaultPurchaseUrl.
     */
    public static final PurchaseOffersParser Companion = new PurchaseOffersParser();

    public final long tariffId;
    /**
     * Null when the tariff name in the body was blank.
     */
    public final String tariffName;
    public final int deviceLimit;
    /**
     * Null when the body's device price was zero or negative.
     */
    public final Long devicePriceKopeks;
    /**
     * Set by the parser with its weekly flag true, which makes purchaseUrl build the weekly path.
     */
    public final OfferPeriod week;
    public final OfferPeriod month;
    /**
     * Null when no yearly period was found or it equals the month offer.
     */
    public final OfferPeriod year;

    public PurchaseOffers(long tariffId, String tariffName, int deviceLimit, Long devicePriceKopeks, OfferPeriod week, OfferPeriod month, OfferPeriod year) {
        this.tariffId = tariffId;
        this.tariffName = tariffName;
        this.deviceLimit = deviceLimit;
        this.devicePriceKopeks = devicePriceKopeks;
        this.week = week;
        this.month = month;
        this.year = year;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PurchaseOffers)) {
            return false;
        }
        PurchaseOffers other = (PurchaseOffers) obj;
        if (this.tariffId != other.tariffId) return false;
        if (!Intrinsics.areEqual(this.tariffName, other.tariffName)) return false;
        if (this.deviceLimit != other.deviceLimit) return false;
        if (!Intrinsics.areEqual(this.devicePriceKopeks, other.devicePriceKopeks)) return false;
        if (!Intrinsics.areEqual(this.week, other.week)) return false;
        if (!Intrinsics.areEqual(this.month, other.month)) return false;
        return Intrinsics.areEqual(this.year, other.year);
    }

    @Override
    public int hashCode() {
        // Nullable fields contribute 0 when null, and each field's hash is folded into the running
        // result by multiplying by 31.
        int result = Long.hashCode(this.tariffId);
        int namehash = this.tariffName == null ? 0 : this.tariffName.hashCode();
        result = (result * 31) + namehash;
        result = (result * 31) + Integer.hashCode(this.deviceLimit);
        result = (result * 31) + (this.devicePriceKopeks == null ? 0 : this.devicePriceKopeks.hashCode());
        result = (result * 31) + (this.week == null ? 0 : this.week.hashCode());
        result = (result * 31) + (this.month == null ? 0 : this.month.hashCode());
        return (result * 31) + (this.year != null ? this.year.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PurchaseOffers(tariffId=" + this.tariffId + ", tariffName=" + this.tariffName +
                ", deviceLimit=" + this.deviceLimit +
                ", devicePriceKopeks=" + this.devicePriceKopeks +
                ", week=" + this.week +
                ", month=" + this.month +
                ", year=" + this.year + ")";
    }
}

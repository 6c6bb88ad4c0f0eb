/*
 * Immutable value for one offer period of a tariff: an id, days, months, a price in kopeks and a
 * weekly flag, compared field by field.
 */
package app.settings;

import support.HashUtils;
import hashing.HashHelper;

public final class OfferPeriod {
    public final long tariffId;
    public final int days;
    public final int months;
    public final long priceKopeks;
    public final boolean weekly;

    public OfferPeriod(long tariffId, int days, int months, long priceKopeks, boolean weekly) {
        this.tariffId = tariffId;
        this.days = days;
        this.months = months;
        this.priceKopeks = priceKopeks;
        this.weekly = weekly;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfferPeriod)) {
            return false;
        }
        OfferPeriod other = (OfferPeriod) o;
        if (tariffId != other.tariffId) {
            return false;
        }
        if (days != other.days) {
            return false;
        }
        if (months != other.months) {
            return false;
        }
        if (priceKopeks != other.priceKopeks) {
            return false;
        }
        return weekly == other.weekly;
    }

    @Override
    public final int hashCode() {
        // Starts from the tariff id's hash times 31, folds in days, months and price with
        // multiplier 31 through the two mixing helpers, and adds the weekly flag's hash last, so
        // equal periods hash equally.
        int result = Long.hashCode(tariffId) * 31;
        int withDays = HashUtils.mixInt(days, result, 31);
        int withPrice = HashHelper.mixLong(HashUtils.mixInt(months, withDays, 31), 31, priceKopeks);
        return Boolean.hashCode(weekly) + withPrice;
    }

    @Override
    public final String toString() {
        // Lists every field by name, e.g. OfferPeriod(tariffId=7, days=30, months=1,
        // priceKopeks=19900, weekly=false).
        return "OfferPeriod(tariffId=" + tariffId + ", days=" + days + ", months=" + months + ", priceKopeks="
                + priceKopeks + ", weekly=" + weekly + ")";
    }
}

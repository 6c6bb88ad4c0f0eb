/*
 * Parses a tariff listing into a PurchaseOffers, and also builds purchase paths and ruble price
 * strings. parse runs as a pipeline. Each tariff becomes a SortableItem holding its valid periods;
 * tariffs without periods or with trial-like names are dropped; the rest are sorted. A subset that
 * is not daily and offers a period of at least 28 days supplies the selected tariff, which
 * provides the month and year offers. The week offer comes from a separate short tariff, and
 * purchaseUrl turns any chosen period back into a relative path.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.common.ListUtils;
import app.util.common.VpnHelpers;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

// лента тарифов и период по умолчанию

public final class PurchaseOffersParser {

    /**
     * Returns null for invalid JSON, a sales_mode other than "tariffs", a missing tariffs array,
     * or when no tariff survives the filters.
     */
    public static PurchaseOffers parse(String body, Long preferredTariffId) {
        Intrinsics.checkNotNullParameter(body, "body");
        Object jsonObj;
        try {
            jsonObj = new JSONObject(body);
        } catch (Throwable th) {
            jsonObj = ResultKt.createFailure(th);
        }
        JSONObject json = (JSONObject) (jsonObj instanceof Result.Failure ? null : jsonObj);
        if (json == null) return null;
        // optString yields an empty string for a missing key, so a body without sales_mode also
        // returns null.
        if (!Intrinsics.areEqual(json.optString("sales_mode"), "tariffs")) {
            return null;
        }
        JSONArray arr = json.optJSONArray("tariffs");
        if (arr == null) return null;

        int len = arr.length();
        IntRange intRange = VpnHelpers.untilRange(0, len);
        List src = new ArrayList();
        for (Iterator it = intRange.iterator(); it.hasNext(); ) {
            int i = ((IntIterator) it).nextInt();
            JSONObject t = arr.optJSONObject(i);
            SortableItem item = null;
            if (t != null) {
                // A missing id reads as 0; the tariff is still kept under that id.
                long tid = t.optLong("id");
                JSONArray pArr = t.optJSONArray("periods");
                int pLen = pArr != null ? pArr.length() : 0;
                IntRange intRange2 = VpnHelpers.untilRange(0, pLen);
                List periods = new ArrayList();
                for (Iterator it2 = intRange2.iterator(); it2.hasNext(); ) {
                    int j = ((IntIterator) it2).nextInt();
                    OfferPeriod op = null;
                    if (pArr != null) {
                        JSONObject po = pArr.optJSONObject(j);
                        if (po != null) {
                            int days = po.optInt("days");
                            int months = po.optInt("months");
                            long price = po.optLong("price_kopeks");
                            // Every parsed period starts with weekly false; only the chosen week
                            // offer is later copied with true.
                            op = new OfferPeriod(tid, days, months, price, false);
                        }
                    }
                    if (op != null) {
                        periods.add(op);
                    }
                }
                List filteredPeriods = new ArrayList();
                for (Object obj : periods) {
                    OfferPeriod p = (OfferPeriod) obj;
                    // Periods need positive days and price. For example, {months: 1, days: 0} is
                    // dropped even though it names a month.
                    if (p.days > 0 && p.priceKopeks > 0) {
                        filteredPeriods.add(obj);
                    }
                }
                String tName = t.optString("name");
                Intrinsics.checkNotNullExpressionValue(tName, "optString(...)");
                int tier = t.optInt("tier_level");
                // A tariff without is_available counts as available.
                boolean available = t.optBoolean("is_available", true);
                int devLimit = t.optInt("device_limit");
                long devPrice = t.optLong("device_price_kopeks");
                // Zero or negative per-device prices become null.
                Long devicePrice = devPrice > 0 ? Long.valueOf(devPrice) : null;
                boolean isDaily = t.optBoolean("is_daily", false);
                item = new SortableItem(tid, tName, tier, available, devLimit, devicePrice, isDaily, filteredPeriods);
            }
            if (item != null) {
                src.add(item);
            }
        }

        List withPeriods = new ArrayList();
        for (Object obj : src) {
            SortableItem t = (SortableItem) obj;
            if (!t.periods.isEmpty()) {
                withPeriods.add(obj);
            }
        }

        List noTrial = new ArrayList();
        for (Object obj : withPeriods) {
            SortableItem t = (SortableItem) obj;
            // Locale.ROOT keeps lowercasing independent of the device locale, so "Trial 7d" and a
            // Cyrillic "Пробный" both match and are removed.
            String nameLower = t.name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(nameLower, "toLowerCase(...)");
            if (!StringsKt.contains(nameLower, "trial", false) && !StringsKt.contains(nameLower, "пробн", false)) {
                noTrial.add(obj);
            }
        }

        // The order produced here decides which tariff wins every first-match search below.
        SortComparator comparator = new SortComparator(3);
        Iterable sorted = ListUtils.sortedWith(noTrial, comparator);

        List eligible = new ArrayList();
        // Eligible tariffs are those not marked daily that offer at least one period of 28 days or
        // more, kept in sorted order.
        for (Object obj : sorted) {
            SortableItem t = (SortableItem) obj;
            if (!t.isDaily) {
                List periods = t.periods;
                if (!periods.isEmpty()) {
                    Iterator it3 = periods.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        OfferPeriod p = (OfferPeriod) it3.next();
                        if (p.days >= 28) {
                            eligible.add(obj);
                            break;
                        }
                    }
                }
            }
        }

        // A positive preferredTariffId takes priority; otherwise current_tariff_id from the body
        // is used when positive; otherwise there is no current tariff.
        Long coerceAtLeast = preferredTariffId;
        Long current;
        if (coerceAtLeast != null && coerceAtLeast.longValue() > 0) {
            current = coerceAtLeast;
        } else {
            long curId = json.optLong("current_tariff_id");
            current = curId > 0 ? Long.valueOf(curId) : null;
        }

        // The selection order is: the current tariff if it is eligible, else the first available
        // eligible one, else the first eligible one. With no eligible tariffs, parse returns null.
        Object foundCurrent = null;
        for (Object obj : eligible) {
            if (current != null && ((SortableItem) obj).tariffId == current.longValue()) {
                foundCurrent = obj;
                break;
            }
        }
        SortableItem selected = (SortableItem) foundCurrent;
        if (selected == null) {
            Object foundAvail = null;
            for (Object obj : eligible) {
                if (((SortableItem) obj).available) {
                    foundAvail = obj;
                    break;
                }
            }
            selected = (SortableItem) foundAvail;
            if (selected == null) {
                selected = (SortableItem) ListUtils.firstOrNull(eligible);
                if (selected == null) {
                    return null;
                }
            }
        }
        SortableItem selectedTariff = selected;

        // Searches all sorted tariffs, daily ones included, for the first one whose periods are
        // all shorter than 28 days.
        Object foundShort = null;
        loop8:
        for (Object obj : sorted) {
            SortableItem t = (SortableItem) obj;
            List periods2 = t.periods;
            if (periods2.isEmpty()) {
                foundShort = obj;
                break;
            }
            Iterator it6 = periods2.iterator();
            while (true) {
                if (it6.hasNext()) {
                    OfferPeriod p = (OfferPeriod) it6.next();
                    if (p.days >= 28) {
                        continue loop8;
                    }
                } else {
                    foundShort = obj;
                    break loop8;
                }
            }
        }
        SortableItem shortTariff = (SortableItem) foundShort;

        // Takes that tariff's period with the fewest days, keeping the earlier one on ties; e.g.
        // with 7 and 3 days it picks 3.
        OfferPeriod weekly = null;
        if (shortTariff != null) {
            List periods3 = shortTariff.periods;
            Iterator it7 = periods3.iterator();
            Object minWeekly = null;
            if (it7.hasNext()) {
                minWeekly = it7.next();
                if (it7.hasNext()) {
                    OfferPeriod firstWeekly = (OfferPeriod) minWeekly;
                    int minDays = firstWeekly.days;
                    do {
                        Object nextWeekly = it7.next();
                        OfferPeriod nextOffer = (OfferPeriod) nextWeekly;
                        int days = nextOffer.days;
                        if (minDays > days) {
                            minWeekly = nextWeekly;
                            minDays = days;
                        }
                    } while (it7.hasNext());
                }
            }
            weekly = (OfferPeriod) minWeekly;
        }
        // Fallback: the first period under 28 days found among eligible tariffs in sorted order.
        if (weekly == null) {
            OfferPeriod foundWeekly = null;
            loop12:
            for (Object obj : eligible) {
                Iterator it8 = ((SortableItem) obj).periods.iterator();
                while (true) {
                    if (it8.hasNext()) {
                        OfferPeriod p = (OfferPeriod) it8.next();
                        if (p.days < 28) {
                            foundWeekly = p;
                            break loop12;
                        }
                    } else {
                        break;
                    }
                }
            }
            weekly = foundWeekly;
        }
        // Rebuilt with weekly=true so purchaseUrl sends this offer to the weekly path rather than
        // a tariff/months path.
        if (weekly != null) {
            long weeklyPriceKopeks = weekly.priceKopeks;
            long weeklyTariffId = weekly.tariffId;
            int weeklyDays = weekly.days;
            int weeklyMonths = weekly.months;
            weekly = new OfferPeriod(weeklyTariffId, weeklyDays, weeklyMonths, weeklyPriceKopeks, true);
        }

        // Month offer is the first period with months == 1 and at least 28 days, else the shortest
        // period of 28 days or more. The selected tariff is eligible, so that fallback always
        // finds one.
        List periods4 = selectedTariff.periods;
        OfferPeriod monthly = null;
        Iterator it9 = periods4.iterator();
        while (true) {
            if (it9.hasNext()) {
                Object next = it9.next();
                OfferPeriod p = (OfferPeriod) next;
                if (p.months == 1 && p.days >= 28) {
                    monthly = p;
                    break;
                }
            } else {
                break;
            }
        }
        OfferPeriod monthly2 = monthly;
        if (monthly2 == null) {
            List monthlyCandidates = new ArrayList();
            for (Object obj : periods4) {
                OfferPeriod p = (OfferPeriod) obj;
                if (p.days >= 28) {
                    monthlyCandidates.add(obj);
                }
            }
            Iterator it10 = monthlyCandidates.iterator();
            Object minMonthly = null;
            if (it10.hasNext()) {
                minMonthly = it10.next();
                if (it10.hasNext()) {
                    OfferPeriod firstMonthly = (OfferPeriod) minMonthly;
                    int minDays2 = firstMonthly.days;
                    do {
                        Object nextMonthly = it10.next();
                        OfferPeriod nextOffer2 = (OfferPeriod) nextMonthly;
                        int days2 = nextOffer2.days;
                        if (minDays2 > days2) {
                            minMonthly = nextMonthly;
                            minDays2 = days2;
                        }
                    } while (it10.hasNext());
                }
            }
            monthly2 = (OfferPeriod) minMonthly;
        }

        // Year offer is the first period with months == 12, else the first whose days fall in
        // 360..366.
        Object yearly;
        Iterator it11 = periods4.iterator();
        while (true) {
            if (it11.hasNext()) {
                Object next2 = it11.next();
                OfferPeriod p = (OfferPeriod) next2;
                if (p.months == 12) {
                    yearly = next2;
                    break;
                }
            } else {
                yearly = null;
                break;
            }
        }
        OfferPeriod yearly2 = (OfferPeriod) yearly;
        if (yearly2 == null) {
            Iterator it12 = periods4.iterator();
            while (true) {
                Object nextYearly = null;
                if (it12.hasNext()) {
                    Object next3 = it12.next();
                    int days3 = ((OfferPeriod) next3).days;
                    if (360 <= days3) {
                        if (days3 < 367) {
                            nextYearly = next3;
                            yearly2 = (OfferPeriod) nextYearly;
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
        }

        String tariffName = selectedTariff.name;
        String tariffName2 = StringsKt.isBlank(tariffName) ? null : tariffName;

        // Example: a selected tariff whose only period is {days: 365, months: 0} gets it as the
        // month fallback and also as the year match, so the year is dropped to avoid showing the
        // same period twice.
        if (yearly2 == null || yearly2.equals(monthly2)) {
            yearly2 = null;
        }

        int deviceLimit = selectedTariff.deviceLimit;
        Long devicePriceKopeks = selectedTariff.devicePrice;
        long tariffId = selectedTariff.tariffId;
        return new PurchaseOffers(tariffId, tariffName2, deviceLimit, devicePriceKopeks, weekly, monthly2, yearly2);
    }

    public static String purchaseUrl(OfferPeriod offer, Long preferredTariffId) {
        if (offer == null && preferredTariffId != null) {
            // Without a chosen period, the preferred tariff id, if any, is still passed through.
            return "/subscription/purchase?desktop=1&tariff=" + preferredTariffId;
        }
        if (offer == null) {
            return "/subscription/purchase?desktop=1";
        }
        if (offer.weekly) {
            return "/subscription/purchase?desktop=1&weekly=1";
        }
        // A months value below 1 is sent as 1, e.g. a 30-day period with months 0 gives
        // "&months=1".
        int months = offer.months < 1 ? 1 : offer.months;
        return "/subscription/purchase?desktop=1&tariff=" + offer.tariffId + "&months=" + months;
    }

    // purchaseUrl без предпочтительного тарифа
    public static String defaultPurchaseUrl(PurchaseOffersParser companion, OfferPeriod offer) {
        return purchaseUrl(offer, null);
    }

    /**
     * Converts kopeks to rubles as a double and rounds via roundToInt, e.g. 1234500 kopeks gives
     * 12345 and then "12 345 ₽" with no-break spaces.
     */
    public static String formatKopecks(long kopeks) {
        return formatRubles(VpnHelpers.roundToInt(kopeks / 100.0));
    }

    // группировка разрядов по три справа
    public static String formatRubles(long rubles) {
        // Reverses the digits, cuts groups of three, joins them with no-break spaces and reverses
        // back. For 1234567: "7654321", then "765","432","1", then "1 234 567", followed by a
        // no-break space and the ruble sign.
        String plain = String.valueOf(rubles);
        String reversedPlain = StringsKt.reversed(plain).toString();
        List chunks = StringsKt.chunked(reversedPlain, 3);
        String grouped = ListUtils.joinToString(chunks, "\u00A0", null, null, null, 62);
        String restored = StringsKt.reversed(grouped).toString();
        return restored + "\u00A0₽";
    }
}

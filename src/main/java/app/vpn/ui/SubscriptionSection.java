/*
 * Draws a subscription block as up to three offer rows: the current plan with its expiry line, a
 * month renewal, and a year renewal when one is offered. The month and year click callbacks are
 * kept in composer slots and rebuilt only when their inputs change, so redraws reuse the stored
 * objects.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.SubscriptionInfo;

import app.screen.ScreenActions;
import app.settings.OfferPeriod;
import app.settings.PurchaseOffers;
import app.settings.PurchaseOffersParser;
import app.common.AppInfo;
import app.util.CommonUtils;

public final class SubscriptionSection implements H5.f_2 {
    public final int daysLeft;
    public final String planName;
    public final String expiresOn;
    public final long accent;
    public final long background;
    public final ScreenActions actions;
    public final PurchaseOffers offers;
    public final SubscriptionInfo subscription;

    public SubscriptionSection(int daysLeft, String planName, String expiresOn, long accent, long background,
            ScreenActions actions, PurchaseOffers offers, SubscriptionInfo subscription) {
        this.daysLeft = daysLeft;
        this.planName = planName;
        this.expiresOn = expiresOn;
        this.accent = accent;
        this.background = background;
        this.actions = actions;
        this.offers = offers;
        this.subscription = subscription;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        p0.t_2 boxScope = (p0.t_2) obj;
        F0.q_2 composer = (F0.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        I5.l_2.e(boxScope, "$this$BracketSection");
        // Skipped only when intValue has bit 16 set and bit 1 clear and composer.B() is true; in
        // that case only R() runs.
        if ((intValue & 17) != 16 || !composer.B()) {
            IconSet iconSet = IconSet.Shield;
            String str = this.planName;
            int count = this.daysLeft;
            String str2 = str;
            // For a positive count, the title becomes planName, a middle dot, the count and a word
            // form that CommonUtils.pluralForm picks from three variants. For example, count 5
            // yields planName plus " · 5 " plus pluralForm(5, ...). Zero or negative counts leave
            // planName unchanged.
            if (count > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(" · ");
                sb.append(count);
                sb.append(' ');
                str2 = sb + CommonUtils.pluralForm(count, "устройство", "устройства", "устройств");
            }
            String str3 = this.expiresOn;
            // The subtitle is a fixed prefix plus expiresOn when expiresOn is set, and a fixed
            // inactive phrase when it is null. actions.onCabinet is passed as the row's callback.
            AppInfo.offerRow(iconSet, str2, str3 != null ? "Действовал до ".concat(str3) : "Подписка не активна", null, false, this.accent, this.background, (H5.a_2) this.actions.onCabinet, composer, 1797126, 0);
            IconSet iconSet2 = IconSet.RefreshCw;
            PurchaseOffers purchaseOffers = this.offers;
            OfferPeriod monthOffer;
            String monthPrice;
            // monthPrice stays null when offers or offers.month is null; the month row is still
            // drawn, only with a null price.
            if (purchaseOffers != null && (monthOffer = purchaseOffers.month) != null) {
                monthPrice = PurchaseOffersParser.formatKopecks(monthOffer.priceKopeks);
            } else {
                monthPrice = null;
            }
            composer.Y(-1746271574);
            PurchaseOffers purchaseOffers2 = this.offers;
            boolean changedMonth = composer.g(this.actions) | composer.g(this.offers) | composer.g(this.subscription);
            Object monthCallback = composer.L();
            F0.X_2 emptyComposerState = F0.l_2.a;
            // The stored callback is reused unless composer.g reports a change in actions, offers
            // or subscription, or the slot still holds the empty marker F0.l_2.a. In either case a
            // new HomeActionCallback is created and stored through j0.
            if (changedMonth || monthCallback == emptyComposerState) {
                monthCallback = new HomeActionCallback(this.actions, purchaseOffers2, this.subscription, 2);
                composer.j0(monthCallback);
            }
            composer.p(false);
            AppInfo.offerRow(iconSet2, "Продлить на месяц", "Можно выбрать и другой срок", monthPrice, true, this.accent, this.background, (H5.a_2) monthCallback, composer, 1794486, 0);
            PurchaseOffers purchaseOffers3 = this.offers;
            // The year row appears only when offers and offers.year are both non-null.
            if (purchaseOffers3 != null) {
                OfferPeriod offerPeriod = purchaseOffers3.year;
                if (offerPeriod != null) {
                    IconSet iconSet3 = IconSet.Calendar;
                    String yearSubtitle = AppInfo.offerTitle(purchaseOffers3);
                    String str4 = PurchaseOffersParser.formatKopecks(offerPeriod.priceKopeks);
                    composer.Y(-1633490746);
                    boolean changedYear = composer.g(this.actions) | composer.g(offerPeriod);
                    Object yearCallback = composer.L();
                    // The year callback is rebuilt only when actions or the year offerPeriod
                    // changed, or when no callback has been stored yet.
                    if (changedYear || yearCallback == emptyComposerState) {
                        yearCallback = new DispatchCallback(this.actions, offerPeriod, 3);
                        composer.j0(yearCallback);
                    }
                    composer.p(false);
                    AppInfo.offerRow(iconSet3, "Продлить на год", yearSubtitle, str4, true, this.accent, this.background, (H5.a_2) yearCallback, composer, 1794102, 0);
                }
            }
        } else {
            composer.R();
        }
        return t5.z_2.a;
    }
}

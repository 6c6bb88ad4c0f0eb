/*
 * Zero-argument callback that turns payload into a purchase URL with
 * PurchaseOffersParser.defaultPurchaseUrl and hands it to target.onPurchase.
 */
package app.vpn.ui;

import app.screen.ScreenActions;
import app.settings.OfferPeriod;
import app.settings.PurchaseOffersParser;
import app.settings.PurchaseOffers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchCallback implements H5.Function0 {
    /**
     * Chooses a switch branch, but every value, including those outside 0 to 2, runs the same
     * call.
     */
    public final int kind;
    public final ScreenActions target;
    public final OfferPeriod payload;

    public DispatchCallback(ScreenActions screenActions, OfferPeriod offerPeriod, int i) {
        this.kind = i;
        this.target = screenActions;
        this.payload = offerPeriod;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // onPurchase is cast to Function1 at each call, so a value of another type throws
        // ClassCastException when the callback runs, not when it is built.
        switch (this.kind) {
            case 0:
                ((Function1) this.target.onPurchase).invoke(PurchaseOffersParser.defaultPurchaseUrl(PurchaseOffers.Companion, this.payload));
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target.onPurchase).invoke(PurchaseOffersParser.defaultPurchaseUrl(PurchaseOffers.Companion, this.payload));
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.target.onPurchase).invoke(PurchaseOffersParser.defaultPurchaseUrl(PurchaseOffers.Companion, this.payload));
                return Unit.INSTANCE;
            default:
                ((Function1) this.target.onPurchase).invoke(PurchaseOffersParser.defaultPurchaseUrl(PurchaseOffers.Companion, this.payload));
                return Unit.INSTANCE;
        }
    }
}

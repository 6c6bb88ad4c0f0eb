/*
 * Fills a gate frame, choosing what to show from the subscription status and the gate state.
 * Output runs top to bottom: a padded box with the update banner, a status-specific body, a
 * spacer, a second padded box with the primary action card or button, then payment and sign-in
 * actions and a closing spacer. The boolean argument only changes the two spacer heights. Click
 * wrappers that capture the actions object or source tag are cached in composer slots and rebuilt
 * when those captured values change or the slot is empty.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.common.AppInfo;

import com.welvarel.vpn.api.SubscriptionInfo;

public final class SubscriptionGateContent implements H5.g_2 {
    public final SubscriptionStatus $status;
    public final GateUiState $gate;
    public final app.screen.ScreenActions $actions;
    public final String $sourceTag;

    public SubscriptionGateContent(SubscriptionStatus subscriptionStatus, GateUiState homeGateUi, app.screen.ScreenActions screenActions, String str) {
        this.$status = subscriptionStatus;
        this.$gate = homeGateUi;
        this.$actions = screenActions;
        this.$sourceTag = str;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        p0.t_2 boxScope = (p0.t_2) obj;
        boolean zBooleanValue = (Boolean) obj2;
        F0.q_2 composer = (F0.q_2) obj3;
        int iIntValue = ((Number) obj4).intValue();
        I5.l_2.e(boxScope, "$this$GateFrame");
        // If bit 48 isn't set in the flags, 32 or 16 is added depending on h(flag); the body is
        // skipped only when flags & 145 equals 144 and B() holds. Example: flags 128 with h false
        // gives 144, so it may skip; with h true it gives 160, and 160 & 145 is 128, so it
        // renders.
        if ((((iIntValue & 48) == 0 ? iIntValue | (composer.h(zBooleanValue) ? 32 : 16) : iIntValue) & 145) == 144 && composer.B()) {
            composer.R();
        } else {
            R0.m_2 modifierCompanionA = R0.m_2.a;
            GateUiState homeGateUi = this.$gate;
            app.screen.ScreenActions screenActions = this.$actions;
            SubscriptionStatus subscriptionStatus = this.$status;
            String str = this.$sourceTag;
            float horizontalPadding = 20;
            // Both boxes use the same 20-unit padding modifier with a top-start box policy.
            R0.p_2 modifierK = PaddingKt.k(modifierCompanionA, horizontalPadding, 0.0f, 2);
            R0.h_2 topStart = R0.c_2.W;
            n1.H_2 boxPolicy = p0.n_2.d(topStart, false);
            int compositeKey = composer.P;
            F0.p0_2 localMap = composer.m();
            R0.p_2 materialized = R0.a_2.c(composer, modifierK);
            p1.k_2.U.getClass();
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            p1.h_2 setMeasurePolicy = p1.j_2.f;
            F0.c_2.z(composer, setMeasurePolicy, boxPolicy);
            p1.h_2 setLocalMap = p1.j_2.e;
            F0.c_2.z(composer, setLocalMap, localMap);
            p1.h_2 setCompositeKey = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKey)) {
                f.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, materialized);
            HomeScreenKt.UpdateBanner(homeGateUi.updateVersion, (H5.a_2) screenActions.onUpdate, composer, 0);
            // This p(true) closes the first box right after the banner, so the status body below
            // is emitted outside it.
            composer.p(true);
            // Branches key on ordinal values 4 and 5, so reordering SubscriptionStatus constants
            // changes which body appears; every other ordinal falls through to DefaultGateBody.
            switch (subscriptionStatus.ordinal()) {
                case 4:
                    composer.Y(-946998383);
                    AppInfo.ExpiredGateBody(homeGateUi, screenActions, composer, 0);
                    composer.p(false);
                    break;
                case 5:
                    composer.Y(-946996557);
                    AppInfo.DeviceLimitGateBody(homeGateUi, screenActions, composer, 0);
                    composer.p(false);
                    break;
                default:
                    composer.Y(-946995183);
                    AppInfo.DefaultGateBody(homeGateUi, screenActions, composer, 0);
                    composer.p(false);
                    break;
            }
            // Spacer is 0 when the boolean is true and 4 otherwise; the closing spacer uses 4 and
            // 8.
            p0.b_2.d(composer, SizeKt.d(modifierCompanionA, zBooleanValue ? (float) 0 : 4));
            R0.p_2 modifierK2 = PaddingKt.k(modifierCompanionA, horizontalPadding, 0.0f, 2);
            n1.H_2 boxPolicy2 = p0.n_2.d(topStart, false);
            int compositeKey2 = composer.P;
            F0.p0_2 localMap2 = composer.m();
            R0.p_2 materialized2 = R0.a_2.c(composer, modifierK2);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, boxPolicy2);
            F0.c_2.z(composer, setLocalMap, localMap2);
            if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKey2)) {
                f.d_2.t(compositeKey2, composer, compositeKey2, setCompositeKey);
            }
            F0.c_2.z(composer, setModifier, materialized2);
            F0.X_2 empty = F0.l_2.a;
            switch (subscriptionStatus.ordinal()) {
                case 4:
                    composer.Y(-1446512296);
                    IconSet iconSet = IconSet.RefreshCw;
                    composer.Y(-1633490746);
                    // The renew wrapper is rebuilt when the g checks see a new actions object or
                    // source tag, or the slot is empty; it uses SendMessageAction variant 0 here
                    // and variant 1 in the default branch.
                    boolean zG = composer.g(screenActions) | composer.g(str);
                    Object objL = composer.L();
                    if (zG || objL == empty) {
                        objL = new SendMessageAction(screenActions, str, 0);
                        composer.j0(objL);
                    }
                    composer.p(false);
                    HomeScreenKt.drawIconCard("Продлить подписку", iconSet, (H5.a_2) objL, composer, 54);
                    composer.p(false);
                    break;
                case 5:
                    composer.Y(-1446527487);
                    SubscriptionInfo subscriptionInfo = homeGateUi.subscription;
                    // Without subscription info, or for a non-trial subscription, the limit case
                    // offers an add-slot button; a trial subscription gets the subscribe card
                    // instead.
                    if (subscriptionInfo == null || !subscriptionInfo.isTrial) {
                        composer.Y(-1446521597);
                        Number lowestLongNumber = null;
                        app.settings.PurchaseOffers purchaseOffers = homeGateUi.offers;
                        // A price is attached only when offers and subscription both exist, the
                        // subscription's tariffId is positive, it equals the offers' tariffId, and
                        // devicePriceKopeks is non-null. Example: tariffId 7 against offers
                        // tariffId 7 with a price of 19900 uses that price; a tariffId of 0, null
                        // or 8 leaves lowestLongNumber null.
                        if (purchaseOffers != null && subscriptionInfo != null) {
                            Long l = subscriptionInfo.tariffId;
                            if (l != null) {
                                Long lValueOf = Long.valueOf(l.longValue());
                                if (lValueOf.longValue() <= 0) {
                                    lValueOf = null;
                                }
                                if (lValueOf != null) {
                                    long jLongValue = lValueOf.longValue();
                                    Number lowestLongNumber2 = purchaseOffers.devicePriceKopeks;
                                    if (lowestLongNumber2 != null && purchaseOffers.tariffId == jLongValue) {
                                        lowestLongNumber = lowestLongNumber2;
                                    }
                                }
                            }
                        }
                        String strG = "Добавить место";
                        if (lowestLongNumber != null) {
                            long jLongValue2 = lowestLongNumber.longValue();
                            app.settings.PurchaseOffers.Companion.getClass();
                            // The label is built by u.b_2.g from the prefix, the price formatted
                            // by formatKopecks and the monthly suffix; a null result falls back to
                            // the plain label.
                            strG = u.b_2.g("Добавить место · ", app.settings.PurchaseOffersParser.formatKopecks(jLongValue2), " в месяц");
                            if (strG == null) {
                                strG = "Добавить место";
                            }
                        }
                        IconSet iconSet2 = IconSet.Plus;
                        // Unlike the cards, this button takes onAddSlot directly rather than a
                        // slot-cached wrapper.
                        HomeScreenKt.drawIconButton(strG, iconSet2, (H5.a_2) screenActions.onAddSlot, composer, 48);
                        composer.p(false);
                    } else {
                        composer.Y(-1892650832);
                        IconSet iconSet3 = IconSet.Shield;
                        composer.Y(5004770);
                        // This wrapper captures only the actions object, so only a g change on it
                        // or an empty slot rebuilds it.
                        boolean zG2 = composer.g(screenActions);
                        Object objL2 = composer.L();
                        if (zG2 || objL2 == empty) {
                            objL2 = new ActionDispatcher3(screenActions, 1);
                            composer.j0(objL2);
                        }
                        composer.p(false);
                        HomeScreenKt.drawIconCard("Оформить подписку", iconSet3, (H5.a_2) objL2, composer, 54);
                        composer.p(false);
                    }
                    composer.p(false);
                    break;
                default:
                    composer.Y(-1446508683);
                    IconSet iconSet4 = IconSet.Shield;
                    composer.Y(-1633490746);
                    boolean zG3 = composer.g(screenActions) | composer.g(str);
                    Object objL3 = composer.L();
                    if (zG3 || objL3 == empty) {
                        objL3 = new SendMessageAction(screenActions, str, 1);
                        composer.j0(objL3);
                    }
                    composer.p(false);
                    HomeScreenKt.drawIconCard("Оформить подписку", iconSet4, (H5.a_2) objL3, composer, 54);
                    composer.p(false);
                    break;
            }
            // Closes the second box; the payment actions below sit outside it like the status
            // body.
            composer.p(true);
            boolean zBooleanValue2 = homeGateUi.canSignIn;
            boolean zBooleanValue3 = homeGateUi.checkingPayment;
            H5.a_2 function02 = (H5.a_2) screenActions.onCheckPayment;
            // Sign-in appears with the payment check only when canSignIn is set and the status is
            // NoSubscription or TrialEnded; otherwise every status except DeviceLimit gets the
            // check-payment action alone, and DeviceLimit gets neither, just an empty Y group.
            if (zBooleanValue2 && (subscriptionStatus == SubscriptionStatus.NoSubscription || subscriptionStatus == SubscriptionStatus.TrialEnded)) {
                composer.Y(709361095);
                AppInfo.PaymentAndSignInActions(zBooleanValue3, function02, (H5.a_2) screenActions.onSignIn, composer, 0);
                composer.p(false);
            } else {
                if (subscriptionStatus != SubscriptionStatus.DeviceLimit) {
                    composer.Y(-946944468);
                    AppInfo.CheckPaymentAction(zBooleanValue3, function02, composer, 0);
                } else {
                    composer.Y(709537733);
                }
                // One p(false) closes whichever of the two Y groups opened just above.
                composer.p(false);
            }
            p0.b_2.d(composer, SizeKt.d(modifierCompanionA, zBooleanValue ? (float) 4 : 8));
        }
        return t5.z_2.a;
    }
}

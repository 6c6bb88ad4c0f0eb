package app.vpn.ui;

import app.tv.ComposeComponentsKt;
import app.tv.SheetButtons;
import app.tv.SheetButtonsContent2;
import app.ui.home.HomeUiHelpers;
import com.welvarel.vpn.api.SubscriptionInfo;
import com.welvarel.vpn.ui.HomeActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Body of the TV pay dialog, animated on the check result ("tvPay"). null: nothing checked yet, the check and back
 * buttons (the check shows its progress while payState is true). true: the subscription's end date did not move
 * since the check started, so no payment was found; check again or close. false: the payment arrived; the new end
 * date and a done button.
 */
public final class SubscriptionContentLambda implements Function4 {
    public final HomeActivity activity;
    public final W0.s_2 focusRequester;
    public final F0.c0_2 subscription;
    public final H5.a_2 onClose;
    public final H5.a_2 onCheck;
    public final F0.c0_2 payState;

    public SubscriptionContentLambda(HomeActivity activity, W0.s_2 focusRequester, F0.c0_2 subscription, H5.a_2 onClose, H5.a_2 onCheck, F0.c0_2 payState) {
        this.activity = activity;
        this.focusRequester = focusRequester;
        this.subscription = subscription;
        this.onClose = onClose;
        this.onCheck = onCheck;
        this.payState = payState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object valueObj, Object composerObj, Object changedObj) {
        Boolean notFound = (Boolean) valueObj;
        F0.q_2 composer = (F0.q_2) composerObj;
        if (notFound == null) {
            composer.Y(-1402719320);
            ComposeComponentsKt.DialogTitle("Оплата подписки", composer, 6);
            ComposeComponentsKt.DialogText("Оплатите подписку на телефоне или в личном кабинете, затем проверьте оплату.", null, composer, 6);
            HomeUiHelpers.ContentColumn(N0.f_2.e(-1402700581, new SheetButtonsContent2(this.focusRequester, (Function0) this.onCheck::b, (Function0) this.onClose::b, this.payState, 1), composer), composer, 6);
            composer.p(false);
        } else if (notFound) {
            composer.Y(-1402680153);
            ComposeComponentsKt.DialogTitle("Оплата не найдена", composer, 6);
            ComposeComponentsKt.DialogText("Срок подписки не изменился. Если оплата прошла, проверьте ещё раз через минуту.", null, composer, 6);
            HomeUiHelpers.ContentColumn(N0.f_2.e(-1402661314, new ComposeLambda(this.focusRequester, this.onCheck, this.onClose, 3), composer), composer, 6);
            composer.p(false);
        } else {
            composer.Y(-1402640986);
            SubscriptionInfo info = (SubscriptionInfo) this.subscription.getValue();
            ComposeComponentsKt.DialogTitle("Оплата получена", composer, 6);
            if (info != null && info.endDate != null) {
                ComposeComponentsKt.DialogText("Подписка активна до " + HomeScreenKt.formatDayMonth(info.endDate), null, composer, 6);
            }
            HomeUiHelpers.ContentColumn(N0.f_2.e(-1402622147, new SheetButtons(this.focusRequester, this.onClose, 1), composer), composer, 6);
            composer.p(false);
        }
        return t5.z_2.a;
    }
}

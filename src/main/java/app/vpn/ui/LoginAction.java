/*
 * Handles a click on the login action. With the first flag set, it only clears the status through
 * clearTelegramState. Otherwise, when no dialog is visible and validateConsent passes, it clears
 * the token, moves the auth status to waiting and shows a confirmation prompt. It then launches
 * TelegramLinkAction in the given scope, sharing the token, status and text states with it.
 */
package app.vpn.ui;

import androidx.compose.runtime.MutableState;

import app.account.ApiClient;
import com.welvarel.vpn.ui.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LoginAction implements H5.Function0 {

    public final LoginActivity $activity;

    public final boolean $allowDialogVisible1;

    public final boolean $cancelled1;

    public final MutableState $linkState$delegate;

    public final CoroutineScope $scope;

    public final MutableState $statusText$delegate;

    public final ApiClient $repository;

    public final H5.c_2 $onSuccess;

    public final MutableState $codeState$delegate;

    public final MutableState $authStatus$delegate;

    public final MutableState $tokenState$delegate;

    public final boolean $isDialogVisible;

    public LoginAction(boolean allowDialogVisible, boolean isDialogVisible, MutableState statusText, CoroutineScope coroutineScope, boolean cancelled, LoginActivity loginActivity, MutableState codeState, MutableState linkState, MutableState tokenState, MutableState authStatus, ApiClient streamRepository, H5.c_2 onSuccess) {
        this.$allowDialogVisible1 = allowDialogVisible;
        this.$isDialogVisible = isDialogVisible;
        this.$statusText$delegate = statusText;
        this.$scope = coroutineScope;
        this.$cancelled1 = cancelled;
        this.$activity = loginActivity;
        this.$codeState$delegate = codeState;
        this.$linkState$delegate = linkState;
        this.$tokenState$delegate = tokenState;
        this.$authStatus$delegate = authStatus;
        this.$repository = streamRepository;
        this.$onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        // The first flag takes priority: when it is set, the dialog and consent checks are skipped
        // entirely.
        if (this.$allowDialogVisible1) {
            LoginScreenKt.clearTelegramState(this.$statusText$delegate);
        } else if (!this.$isDialogVisible) {
            boolean cancelled = this.$cancelled1;
            LoginActivity loginActivity = this.$activity;
            MutableState codeState = this.$codeState$delegate;
            MutableState linkState = this.$linkState$delegate;
            MutableState tokenState = this.$tokenState$delegate;
            MutableState statusText = this.$statusText$delegate;
            if (LoginScreenKt.validateConsent(cancelled, loginActivity, codeState, linkState, tokenState, statusText)) {
                // The token is cleared and the status set before the coroutine is launched, so the
                // link action starts from a null token and the waiting state.
                tokenState.setValue(null);
                this.$authStatus$delegate.setValue(LoginState.TelegramWaiting);
                statusText.setValue("Подтвердите вход в Telegram…");
                U5.D_2.A(this.$scope, null, null, new TelegramLinkAction(this.$activity, this.$repository, this.$onSuccess, this.$authStatus$delegate, this.$tokenState$delegate, this.$statusText$delegate, null), 3);
            }
        }
        return Unit.INSTANCE;
    }

}

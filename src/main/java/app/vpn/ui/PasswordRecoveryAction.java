/*
 * Starts a password-recovery request from the login screen once its checks pass. It runs only
 * outside email mode and when LoginScreenKt.validateConsent accepts the current state. It then
 * needs a non-blank, valid email and reports each failure through LoginScreenKt.showError. On
 * success it clears the error and token states and launches ForgotPasswordSubmitter in the given
 * coroutine scope with the email, token and error states.
 */
package app.vpn.ui;

import app.account.ApiClient;
import com.welvarel.vpn.ui.LoginActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.cooldown.NetworkUtils;

public final class PasswordRecoveryAction implements H5.Function0 {
   public final boolean isEmailMode;
   public final U5.B_2 coroutineScope;
   public final boolean isRecoveryEnabled;
   public final LoginActivity activity;
   public final F0.c0_2 loginState;
   public final F0.c0_2 passwordState;
   public final F0.c0_2 errorState;
   public final F0.c0_2 tokenState;
   public final F0.c0_2 emailState;
   public final W0.j_2 focusManager;
   public final ApiClient api;

   public PasswordRecoveryAction(boolean isEmailMode, U5.B_2 coroutineScope, boolean isRecoveryEnabled, LoginActivity activity, F0.c0_2 loginState, F0.c0_2 passwordState, F0.c0_2 errorState, F0.c0_2 tokenState, F0.c0_2 emailState, W0.j_2 focusManager, ApiClient api) {
      this.isEmailMode = isEmailMode;
      this.coroutineScope = coroutineScope;
      this.isRecoveryEnabled = isRecoveryEnabled;
      this.activity = activity;
      this.loginState = loginState;
      this.passwordState = passwordState;
      this.errorState = errorState;
      this.tokenState = tokenState;
      this.emailState = emailState;
      this.focusManager = focusManager;
      this.api = api;
   }

   @Override
   public final Object invoke() {
      // The && short-circuits, so validateConsent is not called at all in email mode, and the
      // action then does nothing.
      if (!this.isEmailMode && LoginScreenKt.validateConsent(this.isRecoveryEnabled, this.activity, this.loginState, this.passwordState, this.errorState, this.tokenState)) {
         F0.c0_2 emailState = this.emailState;
         boolean blank = Q5.o_2.N0((String) emailState.getValue());
         W0.j_2 focusManager = this.focusManager;
         // A true blank result gets the message asking for the email. A value that is not blank
         // but fails NetworkUtils.isValidEmail gets the message asking to check the address, with
         // an example.
         if (blank) {
            LoginScreenKt.showError(focusManager, this.errorState, "Введите почту, чтобы восстановить пароль");
         } else {
            kotlin.text.Regex emailPattern = NetworkUtils.EMAIL_PATTERN;
            if (!NetworkUtils.isValidEmail((String) emailState.getValue())) {
               LoginScreenKt.showError(focusManager, this.errorState, "Проверьте адрес почты — например, name@mail.ru");
            } else {
               // Both states are reset before the launch, so error or token values from an earlier
               // attempt are gone before the submitter runs.
               this.errorState.setValue(null);
               this.tokenState.setValue(null);
               ForgotPasswordSubmitter submitter = new ForgotPasswordSubmitter(this.api, emailState, this.tokenState, this.errorState, null);
               U5.D_2.A(this.coroutineScope, null, null, submitter, 3);
            }
         }
      }

      return Unit.INSTANCE;
   }
}

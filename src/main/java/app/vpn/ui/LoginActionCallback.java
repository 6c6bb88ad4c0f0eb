/*
 * Runs one of three login actions, each gated by LoginScreenKt.validateConsent. The gate takes the
 * consent flag, the activity, and the email, password, token and loading states. When it returns
 * true, the loading state goes to the clear helper, errorState is set to true, and successState is
 * set to true for variant 0 or false for any other variant. When it returns false, no state is
 * written.
 */
package app.vpn.ui;

import com.welvarel.vpn.ui.LoginActivity;

public final class LoginActionCallback implements H5.a_2 {
   // Selects which of the merged actions this instance performs.
   public final int variant;
   /**
    * Passed unchanged to every validation call. It is not read anywhere else.
    */
   public final boolean consentAllowed;
   public final LoginActivity activity;
   public final F0.c0_2 email;
   public final F0.c0_2 password;
   public final F0.c0_2 tokenState;
   public final F0.c0_2 loadingState;
   public final F0.c0_2 errorState;
   public final F0.c0_2 successState;

   public LoginActionCallback(boolean consentAllowed, LoginActivity activity, F0.c0_2 email, F0.c0_2 password, F0.c0_2 tokenState, F0.c0_2 loadingState, F0.c0_2 errorState, F0.c0_2 successState, int variant) {
      this.variant = variant;
      this.consentAllowed = consentAllowed;
      this.activity = activity;
      this.email = email;
      this.password = password;
      this.tokenState = tokenState;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.successState = successState;
   }

   @Override
   public final Object b() {
      // Variant 1 and the default branch do the same work. Only variant 0 sets successState to
      // true.
      switch (this.variant) {
         case 0:
            F0.c0_2 token = this.tokenState;
            F0.c0_2 loading = this.loadingState;
            // Validation must run first; the clear helper and both state writes happen only after
            // it returns true.
            if (LoginScreenKt.validateConsent(this.consentAllowed, this.activity, this.email, this.password, token, loading)) {
               LoginScreenKt.clearTelegramState(loading);
               this.errorState.setValue(Boolean.TRUE);
               this.successState.setValue(Boolean.TRUE);
            }
            break;
         case 1:
            if (LoginScreenKt.validateConsent(this.consentAllowed, this.activity, this.email, this.password, this.tokenState, this.loadingState)) {
               LoginScreenKt.clearTelegramState(this.loadingState);
               this.errorState.setValue(Boolean.TRUE);
               this.successState.setValue(Boolean.FALSE);
            }
            break;
         default:
            boolean allowed = this.consentAllowed;
            LoginActivity loginActivity = this.activity;
            F0.c0_2 emailState = this.email;
            F0.c0_2 passwordState = this.password;
            F0.c0_2 tokenValue = this.tokenState;
            F0.c0_2 loadingValue = this.loadingState;
            if (LoginScreenKt.validateConsent(allowed, loginActivity, emailState, passwordState, tokenValue, loadingValue)) {
               LoginScreenKt.clearTelegramState(loadingValue);
               this.errorState.setValue(Boolean.TRUE);
               this.successState.setValue(Boolean.FALSE);
            }
      }

      return t5.z_2.a;
   }
}

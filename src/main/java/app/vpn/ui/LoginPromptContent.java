/*
 * Draws a login link button whose label, enabled flag and loading flag come from the captured
 * booleans, and which fires the captured onClick.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginPromptContent implements H5.Function2 {

	public final boolean isLogin;

	public final boolean hasAccount;

	public final boolean isLoading;

	public final Function0 onClick;

	public LoginPromptContent(boolean isLogin, boolean hasAccount, boolean isLoading, Function0 onClick) {
		this.isLogin = isLogin;
		this.hasAccount = hasAccount;
		this.isLoading = isLoading;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		F0.q_2 composer = (F0.q_2) composerArg;
		// Drawing is skipped, with only composer.R() called, when the low two bits of changed
		// equal 2 and composer.B() returns true.
		if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
			composer.R();
		} else {
			String s = this.isLogin ? "Войти в другой аккаунт" : "У меня уже есть аккаунт — войти";
			// The flag is inverted, so hasAccount true gives a disabled button and hasAccount
			// false an enabled one.
			boolean enabled = !this.hasAccount;
			Function0 onClick = this.onClick;
			LoginScreenKt.LinkButton(s, enabled, this.isLoading, null, onClick, composer, 0, 8);
		}

		return Unit.INSTANCE;
	}
}

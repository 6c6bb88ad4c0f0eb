/*
 * Renders the login button as a two-argument composable callback. Unless the composer can skip, it
 * draws a GradientButton with the primary gradient and a UserRound icon. It passes !isLoggedIn as
 * the enabled flag, isLoading for the loading state, and onClick as the action.
 */
package app.vpn.ui;

import graphics.BrushSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposerHandle;

public final class LoginButtonContent implements H5.Function2 {
    public final boolean isLoggedIn;
    public final boolean isLoading;
    public final Function0 onClick;

    public LoginButtonContent(boolean isLoggedIn, boolean isLoading, Function0 onClick) {
        this.isLoggedIn = isLoggedIn;
        this.isLoading = isLoading;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerHandle composer = (ComposerHandle) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            BrushSpec brush = AppColors.PRIMARY_GRADIENT;
            // A logged-in user gets the button with enabled set to false.
            boolean enabled = !isLoggedIn;
            IconSet icon = IconSet.UserRound;
            LoginScreenKt.GradientButton("Войти в свой аккаунт", brush, enabled, isLoading, false, icon, onClick, composer, 0x30006, 16);
        }
        return Unit.INSTANCE;
    }
}

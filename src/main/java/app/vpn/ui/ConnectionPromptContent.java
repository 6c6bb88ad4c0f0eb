/*
 * Renders the main button of the connection prompt. It picks the label and click handler from the
 * login, previous-device and trial flags, then hands them to LoginScreenKt.GradientButton with the
 * shared teal gradient.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.DevicePrevious;

public final class ConnectionPromptContent implements H5.e_2 {
    public final boolean loggedIn;
    public final DevicePrevious previousDevice;
    public final boolean hasTrial;
    public final boolean isBlocked;
    public final boolean isLoading;
    public final boolean isSecondary;
    public final H5.a_2 onLogin;
    public final H5.a_2 onTrial;

    public ConnectionPromptContent(boolean loggedIn, DevicePrevious previousDevice, boolean hasTrial, boolean isBlocked, boolean isLoading, boolean isSecondary, H5.a_2 onLogin, H5.a_2 onTrial) {
        this.loggedIn = loggedIn;
        this.previousDevice = previousDevice;
        this.hasTrial = hasTrial;
        this.isBlocked = isBlocked;
        this.isLoading = isLoading;
        this.isSecondary = isSecondary;
        this.onLogin = onLogin;
        this.onTrial = onTrial;
    }

    @Override
    public final Object k(Object composer, Object flags) {
        F0.q_2 composerInstance = (F0.q_2) composer;
        // When bits 0–1 of flags equal 2 and composerInstance.B() holds, nothing is built and R()
        // is called instead.
        if ((((Number) flags).intValue() & 3) == 2 && composerInstance.B()) {
            composerInstance.R();
        } else {
            // First match wins: loggedIn beats a previous device, which beats hasTrial; only when
            // all three are unset is the trial label used.
            String label;
            if (loggedIn) {
                label = "Войти в аккаунт";
            } else if (previousDevice != null) {
                label = "Продолжить";
            } else if (hasTrial) {
                label = "Подключиться";
            } else {
                label = "Подключить пробный";
            }
            Y0.x_2 tealGradient = ThemeColors2.tealGradientBrush;
            // isBlocked clears the flag that GradientButton receives as its third argument.
            boolean showResend = !isBlocked;
            // The outlined look applies only to a secondary button while logged out, so a
            // logged-in prompt is never outlined.
            boolean outlined = isSecondary && !loggedIn;
            // The same flag that picks the login label routes the click to onLogin; every other
            // label calls onTrial.
            H5.a_2 callback = loggedIn ? onLogin : onTrial;
            LoginScreenKt.GradientButton(label, tealGradient, showResend, isLoading, outlined, null, callback, composerInstance, 0, 32);
        }
        return t5.z_2.a;
    }
}

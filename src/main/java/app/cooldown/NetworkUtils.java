/*
 * Static helpers for email input checks and for turning network error codes into user-facing text.
 */
package app.cooldown;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class NetworkUtils {
    public static final Regex EMAIL_PATTERN = new Regex("^[^@\\s]+@[^@\\s.]+(\\.[^@\\s.]+)*\\.[^@\\s.]{2,}$");

    public static final boolean isValidEmail(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String trimmed = StringsKt.trim((CharSequence) value).toString();
        return EMAIL_PATTERN.matches(trimmed);
    }

    // Internal routing error codes are shown as a generic connection message.
    public static final String describeNetworkStatus(String error, String fallback) {
        if (error != null) {
            if (error.startsWith("management_") || error.startsWith("smenv_")) {
                return "Нет соединения с сервером";
            }
            return error;
        }
        // A null error yields the fallback unchanged, which may itself be null.
        return fallback;
    }
}

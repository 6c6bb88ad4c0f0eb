/*
 * Holds a shared pattern for tokens of 10 to 64 letters, digits, '=' or '-'.
 */
package app.account;

import kotlin.text.Regex;

public abstract class AccountConstants {
    public static final Regex tokenPattern = new Regex("[a-zA-Z0-9=-]{10,64}");
}

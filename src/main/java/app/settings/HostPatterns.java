/*
 * Host pattern: starts with a letter or digit, followed by letters, digits, dots, underscores or
 * hyphens.
 */
package app.settings;

import kotlin.text.Regex;

public abstract class HostPatterns {

  public static final Regex HOST_PATTERN = new Regex("[A-Za-z0-9][A-Za-z0-9._-]*");
}

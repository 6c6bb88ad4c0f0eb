/*
 * Enum of access states; ordinal() follows declaration order, starting at zero.
 */
package app.settings;

public enum AccessState {
  None,
  Limit,
  Ban,
  Trial
}

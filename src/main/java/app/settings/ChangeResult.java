/*
 * Enum of four result constants; ordinal() follows declaration order from zero.
 */
package app.settings;

public enum ChangeResult {
  Changed,
  Same,
  Blocked,
  Failed;
}

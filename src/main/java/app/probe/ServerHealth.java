/*
 * Three health levels declared as GREEN, YELLOW, RED, so their ordinals run from 0 to 2.
 */
package app.probe;

public enum ServerHealth {
  GREEN,
  YELLOW,
  RED;

  public static final ServerHealthCompanion Companion = new ServerHealthCompanion();
}

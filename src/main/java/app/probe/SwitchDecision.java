/*
 * Two constants, Switch and Stay, with no fields or behaviour of their own.
 */
package app.probe;

public enum SwitchDecision {
  Switch, Stay
}

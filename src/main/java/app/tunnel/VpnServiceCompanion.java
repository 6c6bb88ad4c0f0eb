/*
 * Empty final class with no fields or methods to maintain.
 */
package app.tunnel;

public final class VpnServiceCompanion {
}

/*
 * Empty holder type, of which ServerHealth keeps a single instance.
 */
package app.probe;

public final class ServerHealthCompanion {
}

/*
 * Three fixed health values, ordered OK, FAILING, UNKNOWN by ordinal.
 */
package app.tunnel;

public enum HealthStatus { OK, FAILING, UNKNOWN }

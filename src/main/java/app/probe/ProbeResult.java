/*
 * Three outcomes, OK, FAIL and BLOCKED, with no fields or methods.
 */
package app.probe;

public enum ProbeResult {
    OK,
    FAIL,
    BLOCKED,
    ;
}

/*
 * Scan verdicts; ScanResult's two-argument constructor always uses SKIPPED.
 */
package app.tunnel;

public enum Verdict {
    SKIPPED,
    NORMAL,
    SUSPECT,
    ACT;
}

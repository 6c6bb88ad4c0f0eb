/*
 * Lists three outcomes: Recovered, Rejected and Temporary.
 */
package app.account;

public enum VerificationResult {
    Recovered,
    Rejected,
    Temporary
}

/*
 * Six outcome kinds, the values that Verdict2 stores in its kind field.
 */
package app.tunnel;

public enum EvidenceKind {
    T_OK,
    T_FAIL_U_OK,
    T_FAIL_U_FAIL,
    VPN_DNS_SUSPECT,
    DNS_UNDETERMINED,
    DIAG_ERROR
}

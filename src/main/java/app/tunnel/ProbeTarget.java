/*
 * Value record for a probe destination: an id, a host, a path, an expected status code and an
 * optional fallback IP. equals compares all five fields, and the fallback IP may be null on both
 * sides.
 */
package app.tunnel;

import I5.Intrinsics;

public final class ProbeTarget {
    public final int expectedCode;
    public final String fallbackIp;
    public final String host;
    public final String id;
    public final String path;

    public ProbeTarget(String str, String str2, String str3, int i, String str4) {
        this.id = str;
        this.host = str2;
        this.path = str3;
        this.expectedCode = i;
        this.fallbackIp = str4;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProbeTarget) {
            ProbeTarget probeTarget = (ProbeTarget) other;
            if (this.id.equals(probeTarget.id) && this.host.equals(probeTarget.host) && this.path.equals(probeTarget.path) && this.expectedCode == probeTarget.expectedCode && Intrinsics.areEqual(this.fallbackIp, probeTarget.fallbackIp)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int iCombineString = f.d_2.c(this.expectedCode, u.b_2.b(this.path, u.b_2.b(this.host, this.id.hashCode() * 31, 31), 31), 31);
        String str = this.fallbackIp;
        // A null fallback IP adds 0; a constant for false is folded in last, and toString likewise
        // reports echoNonce=false, although no such field is stored.
        return Boolean.hashCode(false) + ((iCombineString + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "ProbeTarget(id=" + this.id + ", host=" + this.host + ", path=" + this.path + ", expectedCode=" + this.expectedCode + ", fallbackIp=" + this.fallbackIp + ", echoNonce=false)";
    }
}

/*
 * Stores the outcome of one probe as an immutable value: path, target, success, stage reached,
 * elapsed time, an optional detail, an optional HTTP code and a via-IP flag. The short constructor
 * always sets httpCode to null and viaIp to false, and it can drop detail according to a bit mask.
 * The full constructor stores every value as given. isNonNetworkStage classifies the stage string,
 * and equals, hashCode and toString each cover all eight fields.
 */
package app.tunnel;

// Result of a single probe; detail is an optional note.
public final class ProbeResult {
    public final Phase path;            // which path the probe went through
    public final String targetId;
    public final boolean ok;
    /**
     * A free-form stage name; policy, socket_setup and skipped are the values isNonNetworkStage
     * picks out.
     */
    public final String stage;
    public final long elapsedMs;
    public final String detail;
    public final Integer httpCode;      // HTTP response code, may be null
    public final boolean viaIp;

    // Bit 0x20 of defaults drops detail; httpCode and viaIp take their defaults.
    public ProbeResult(Phase path, String targetId, boolean ok,
                       String stage, long elapsedMs, String detail, int defaults) {
        // Only bit 0x20 is read, so defaults of 0x20 or 0x21 drop detail while 0x10 or 0 keep it.
        this(path, targetId, ok, stage, elapsedMs, (defaults & 0x20) != 0 ? null : detail, null, false);
    }

    public ProbeResult(Phase path, String targetId, boolean ok,
                       String stage, long elapsedMs, String detail,
                       Integer httpCode, boolean viaIp) {
        I5.l_2.e(path, "path");
        I5.l_2.e(targetId, "targetId");
        I5.l_2.e(stage, "stage");
        this.path = path;
        this.targetId = targetId;
        this.ok = ok;
        this.stage = stage;
        this.elapsedMs = elapsedMs;
        // detail and httpCode may be null, and equals and hashCode handle null for both.
        this.detail = detail;
        this.httpCode = httpCode;
        this.viaIp = viaIp;
    }

    /**
     * Returns true only for the three stage names policy, socket_setup and skipped, and false for
     * any other stage.
     */
    public final boolean isNonNetworkStage() {
        String compValue0__ = this.stage;
        return I5.l_2.a(compValue0__, "policy") ||
                I5.l_2.a(compValue0__, "socket_setup") ||
                I5.l_2.a(compValue0__, "skipped");
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProbeResult)) return false;
        ProbeResult castOther = (ProbeResult) other;
        Phase compValue0__ = castOther.path;
        // path and the primitive fields are compared with ==, and the remaining object fields
        // through I5.l_2.a.
        if (!(this.path == compValue0__)) { return false; }
        String compValue1__ = castOther.targetId;
        if (!I5.l_2.a(this.targetId, compValue1__)) { return false; }
        boolean compValue2__ = castOther.ok;
        if (!(this.ok == compValue2__)) { return false; }
        String compValue3__ = castOther.stage;
        if (!I5.l_2.a(this.stage, compValue3__)) { return false; }
        long compValue4__ = castOther.elapsedMs;
        if (!(this.elapsedMs == compValue4__)) { return false; }
        String compValue5__ = castOther.detail;
        if (!I5.l_2.a(this.detail, compValue5__)) { return false; }
        Integer compValue6__ = castOther.httpCode;
        if (!I5.l_2.a(this.httpCode, compValue6__)) { return false; }
        boolean compValue7__ = castOther.viaIp;
        if (!(this.viaIp == compValue7__)) { return false; }
        return true;
    }
    /**
     * Builds the hash in the same field order that equals compares, multiplying the running value
     * by 31 at each step.
     */
    @Override public final int hashCode() {
        int pathHash = this.path.hashCode() * 31;
        int okHash = f.d_2.d(u.b_2.b(this.targetId, pathHash, 31), 31, this.ok);
        int elapsedHash = u.b_2.a(u.b_2.b(this.stage, okHash, 31), 31, this.elapsedMs);
        String detail = this.detail;
        // A null detail adds 0, so the running value becomes elapsedHash times 31; a null httpCode
        // is handled the same way on the next line.
        int detailHash = (elapsedHash + (detail == null ? 0 : detail.hashCode())) * 31;
        Integer httpCode = this.httpCode;
        int codeHash = (detailHash + (httpCode != null ? httpCode.hashCode() : 0)) * 31;
        // viaIp is added last, with no further multiplication.
        return Boolean.hashCode(this.viaIp) + codeHash;
    }
    @Override public final String toString() {
        return "ProbeResult(path=" + this.path + ", targetId=" + this.targetId + ", ok=" + this.ok + ", stage=" + this.stage +
                ", elapsedMs=" + this.elapsedMs + ", detail=" + this.detail + ", httpCode=" + this.httpCode + ", viaIp=" + this.viaIp +
                ")";
    }
}

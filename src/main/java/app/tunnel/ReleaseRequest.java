/*
 * Immutable pair of a reason string and a forget flag, with equality, hashing and text form over
 * both fields.
 */
package app.tunnel;

import app.text.ToStringHelper;

public final class ReleaseRequest {
    public final String reason;
    public final boolean forget;

    /**
     * reason must not be null, because equals and hashCode both call methods on it directly.
     */
    public ReleaseRequest(String reason, boolean forget) {
        this.reason = reason;
        this.forget = forget;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseRequest)) {
            return false;
        }
        ReleaseRequest other = (ReleaseRequest) obj;
        String otherReason = other.reason;
        String reason = this.reason;
        return reason.equals(otherReason) && this.forget == other.forget;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.reason.hashCode() * 31;
        // The hash is reason's hash times 31 plus the flag's Boolean hash.
        return Boolean.hashCode(this.forget) + hashCode;
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendValue(new StringBuilder("Release(reason=").append(this.reason).append(", forget="), this.forget, ")");
    }
}

/*
 * Successful connect result that carries only the tunnel generation. Two results are equal when
 * their generations match.
 */
package app.tunnel;

import app.hashing.HashUtils;

/** Successful connect result with its tunnel generation. */
public final class OkResult implements ConnectResult {
    public final int tunnelGeneration;

    public OkResult(int tunnelGeneration) {
        this.tunnelGeneration = tunnelGeneration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OkResult)) return false;
        OkResult that = (OkResult) other;
        // Plain int comparison; there are no null cases, because the field is primitive.
        return this.tunnelGeneration == that.tunnelGeneration;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so generation 7 hashes to 7.
        return Integer.hashCode(this.tunnelGeneration);
    }

    @Override
    public String toString() {
        return HashUtils.appendIntField(new StringBuilder("Ok(tunnelGeneration="), this.tunnelGeneration, ")");
    }
}

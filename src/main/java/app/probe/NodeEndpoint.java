/*
 * Immutable server endpoint made of an optional tag, a required host and a port, with value
 * equality over all three. cacheKey derives a suffix from a SHA-256 digest of the host and port
 * alone, so the tag never affects the key.
 */
package app.probe;

import app.screen.CoreUtils;
import f.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import u.HashHelper;

import java.security.MessageDigest;
import java.util.Locale;

public final class NodeEndpoint {
    public static final ServerGroup Companion = new ServerGroup();
    public final String tag;
    public final String host;
    public final int port;

    /**
     * Parameters arrive as port, tag, host; host must be non-null, while tag may be null.
     */
    public NodeEndpoint(int port, String tag, String host) {
        Intrinsics.checkNotNullParameter(host, "host");
        this.tag = tag;
        this.host = host;
        this.port = port;
    }



    // Appends a digest of host:port to the given key
    public final String cacheKey(String addrKey) {
        try {
            String host = this.host;
            Intrinsics.checkNotNullParameter(host, "host");
            // Any failure here, including a missing SHA-256 provider, propagates unwrapped through
            // sneakyThrow rather than being declared.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Lowercasing with Locale.ROOT makes the key ignore host case: "Example.com" and
            // "example.com" on port 443 both hash the bytes of "example.com:443".
            String lowerCase = host.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            byte[] bytes = (lowerCase + ":" + this.port).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] hash = digest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
            // The digest is reduced by helper calls and joined to addrKey with "#" between them.
            return CoreUtils.concat3(addrKey, "#", u5.n_2.G0(u5.l_2.E0(hash, 6), "", null, null, new JsonActions(10), 30));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeEndpoint)) {
            return false;
        }
        NodeEndpoint nodeEndpoint = (NodeEndpoint) other;
        if (!Intrinsics.areEqual(this.tag, nodeEndpoint.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, nodeEndpoint.host)) {
            return false;
        }
        return this.port == nodeEndpoint.port;
    }

    @Override
    public final int hashCode() {
        // Combines port, host and tag, the same fields that equals compares; a null tag
        // contributes 0.
        return Integer.hashCode(this.port) + HashHelper.mixString(this.host, (this.tag == null ? 0 : this.tag.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NodeEndpoint(tag=");
        sb.append(this.tag);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", port=");
        return HashUtils.appendIntAndString(sb, this.port, ")");
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape a method that has no throws clause; the
        // declared return value is never reached.
        throw (T) thrown;
    }

}

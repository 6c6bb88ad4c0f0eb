/*
 * Wraps one string as a parse result, with value equality on that string and a fixed text form
 * that never shows it.
 */
package app.settings;

public final class LinkToken implements ParseResult {
    public final String token;

    public LinkToken(String str) {
        this.token = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LinkToken) && I5.l_2.a(this.token, ((LinkToken) obj).token);
    }

    @Override
    public final int hashCode() {
        // A null token throws here.
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "Link([redacted])";
    }
}

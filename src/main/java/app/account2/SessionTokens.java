/*
 * Value holder for the access token, refresh token and expiry time that
 * SessionStore.getSessionTokens builds when both tokens are stored, compared field by field.
 */
package app.account2;

import java.util.Objects;

public final class SessionTokens {
    public final String accessToken;
    public final long expiresAt;
    public final String refreshToken;

    /**
     * The expiry comes first here, unlike the field order used by toString.
     */
    public SessionTokens(long expiresAt, String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionTokens)) {
            return false;
        }
        SessionTokens sessionTokens = (SessionTokens) other;
        // Equal only when both tokens and expiresAt all match.
        return Objects.equals(this.accessToken, sessionTokens.accessToken) && Objects.equals(this.refreshToken, sessionTokens.refreshToken) && this.expiresAt == sessionTokens.expiresAt;
    }

    public final int hashCode() {
        // Computes (access hash × 31 + refresh hash) × 31 + expiry hash, over the same three
        // fields that equals compares.
        return Long.hashCode(this.expiresAt) + (this.refreshToken.hashCode() + this.accessToken.hashCode() * 31) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SessionTokens(accessToken=").append(this.accessToken).append(", refreshToken=")
                .append(this.refreshToken).append(", expiresAt=");
        builder.append(this.expiresAt);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Immutable pair of a full flag and a suggestion, with equality, hashing and text built from both
 * fields; two offers are equal only when the flags match and I5.l_2.a accepts the two suggestions.
 */
package app.vpn.ui;

public final class AppOffer {
    public final boolean full;
    public final app.settings.Suggestion suggestion;

    public AppOffer(boolean z, app.settings.Suggestion suggestion) {
        this.full = z;
        this.suggestion = suggestion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppOffer)) {
            return false;
        }
        AppOffer appOffer = (AppOffer) obj;
        return this.full == appOffer.full && I5.l_2.a(this.suggestion, appOffer.suggestion);
    }

    @Override
    public final int hashCode() {
        // Calls suggestion.hashCode() directly, so a null suggestion throws here.
        return this.suggestion.hashCode() + (Boolean.hashCode(this.full) * 31);
    }

    @Override
    public final String toString() {
        return "AppOffer(full=" + this.full + ", suggestion=" + this.suggestion + ")";
    }
}

/*
 * Value type for the whitelist banner: a required NetworkType kind and an LTE title that may be
 * null. Equality, hash and text form use both fields.
 */
package app.tunnel;

import kotlin.jvm.internal.Intrinsics;

/** Whitelist UI state: the banner kind and the LTE title, if any. */
public final class WhitelistUiState {
    public final NetworkType kind;
    /**
     * May be null; equals, hashCode and toString all handle that case.
     */
    public final String lteTitle;

    public WhitelistUiState(NetworkType kind, String lteTitle) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.lteTitle = lteTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WhitelistUiState)) return false;
        WhitelistUiState that = (WhitelistUiState) other;
        // kind is compared with ==, which is enough for enum constants; the title is compared
        // null-safely.
        return this.kind == that.kind && Intrinsics.areEqual(this.lteTitle, that.lteTitle);
    }

    @Override
    public int hashCode() {
        // The kind's hash times 31, plus the title's hash, or 0 when there is no title.
        int result = this.kind.hashCode() * 31;
        String title = this.lteTitle;
        return result + (title == null ? 0 : title.hashCode());
    }

    @Override
    public String toString() {
        return "WhitelistUi(kind=" + this.kind + ", lteTitle=" + this.lteTitle + ")";
    }
}

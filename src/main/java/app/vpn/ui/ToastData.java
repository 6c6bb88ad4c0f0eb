/*
 * Immutable toast description holding text, an error flag, an optional action and a pending flag.
 * The constructor can override the last two through a bitmask, and equality, hashing and toString
 * cover all four fields.
 */
package app.vpn.ui;

public final class ToastData {

    public final String text;

    public final boolean isError;

    public final ToastAction action;

    public final boolean pending;

    public ToastData(String text, boolean isError, ToastAction action, boolean pending, int defaults) {
        // A null text throws here before any field is set.
        I5.l_2.e(text, "text");
        // Bit 4 forces a null action and bit 8 forces pending to false, whatever was passed. For
        // example, defaults 12 yields a toast with neither action nor pending state.
        action = (defaults & 4) != 0 ? null : action;
        pending = (defaults & 8) != 0 ? false : pending;
        this.text = text;
        this.isError = isError;
        this.action = action;
        this.pending = pending;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToastData)) {
            return false;
        }
        ToastData toastData = (ToastData) obj;
        if (!I5.l_2.a(this.text, toastData.text) || this.isError != toastData.isError || !I5.l_2.a(this.action, toastData.action) || this.pending != toastData.pending) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds text, isError, the action (0 when null) and pending in that order with multiplier
        // 31, matching the fields equals compares.
        int hash = f.d_2.d(this.text.hashCode() * 31, 31, this.isError);
        ToastAction toastAction = this.action;
        return Boolean.hashCode(this.pending) + ((hash + (toastAction == null ? 0 : toastAction.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ToastData(text=" + this.text + ", isError=" + this.isError + ", action=" + this.action + ", pending=" + this.pending + ")";
    }
}

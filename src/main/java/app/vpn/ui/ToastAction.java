/*
 * A value object pairing a toast button label with its click action. equals, hashCode and toString
 * all use both fields.
 */
package app.vpn.ui;

public final class ToastAction {
    public final String label;
    public final H5.a_2 onClick;

    public ToastAction(String label, H5.a_2 onClick) {
        this.label = label;
        this.onClick = onClick;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastAction)) {
            return false;
        }
        ToastAction action = (ToastAction) other;
        if (!I5.l_2.a(this.label, action.label)) {
            return false;
        }
        return I5.l_2.a(this.onClick, action.onClick);
    }

    public final int hashCode() {
        // The hash is the label's hash times 31 plus the action's hash, so hashes 1 and 2 give 33.
        // A null label or action throws NullPointerException here.
        return this.onClick.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return "ToastAction(label=" + this.label + ", onClick=" + this.onClick + ")";
    }
}

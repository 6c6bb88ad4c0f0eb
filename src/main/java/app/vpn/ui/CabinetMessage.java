/*
 * Holds one JavaScript dialog raised in a WebView: its text, a confirmation flag and the JsResult
 * that answers it. equals and hashCode cover all three fields.
 */
package app.vpn.ui;

import android.webkit.JsResult;

import app.hashing.HashUtils;

/**
 * text and locked must be non-null, because equals and hashCode dereference them. toString labels
 * locked as result.
 */
public final class CabinetMessage {
    public final JsResult locked;
    public final boolean confirmation;
    public final String text;

    public CabinetMessage(String str, boolean z, JsResult jsResult) {
        this.text = str;
        this.confirmation = z;
        this.locked = jsResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CabinetMessage) && this.text.equals(((CabinetMessage) obj).text) && this.confirmation == ((CabinetMessage) obj).confirmation && this.locked.equals(((CabinetMessage) obj).locked);
    }

    public final int hashCode() {
        // The hash adds locked's hash to HashUtils.combine of 31 times the text hash, 31 and the
        // flag. Any change in text, flag or result therefore goes into the value.
        return this.locked.hashCode() + HashUtils.combine(this.text.hashCode() * 31, 31, this.confirmation);
    }

    public final String toString() {
        return "CabinetMessage(text=" + this.text + ", confirmation=" + this.confirmation + ", result=" + this.locked + ")";
    }
}

/*
 * Immutable value type pairing a package name and its display label with an optional icon bitmap;
 * equals, hashCode and toString all cover the same three fields, so entries compare by value in
 * sets and maps.
 */
package app.vpn.ui;

import android.graphics.Bitmap;

import app.util.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AppEntry {

    public final String packageName;
    public final String label;
    public final Bitmap icon;

    public AppEntry(String packageName, String label, Bitmap icon) {
        // Both strings must be non-null; icon may be null.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(label, "label");
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppEntry)) {
            return false;
        }
        AppEntry appEntry = (AppEntry) other;
        if (!Intrinsics.areEqual(this.packageName, appEntry.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, appEntry.label)) {
            return false;
        }
        // A null icon equals only another null icon; otherwise Bitmap.equals decides.
        if (!Intrinsics.areEqual(this.icon, appEntry.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with the package name's hash times 31, folds in the label through
        // HashHelper.combineHash with multiplier 31, then adds the icon's hash, or 0 when icon is
        // null.
        int iCombineHash = HashHelper.combineHash(this.label, this.packageName.hashCode() * 31, 31);
        Bitmap bitmap = this.icon;
        return iCombineHash + (bitmap == null ? 0 : bitmap.hashCode());
    }

    @Override
    public final String toString() {
        return "AppEntry(packageName=" + this.packageName + ", label=" + this.label + ", icon=" + this.icon + ')';
    }
}

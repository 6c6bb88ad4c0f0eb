/*
 * Provides two orderings, picked by the kind passed to the constructor, for DeviceInfo and
 * AppEntry elements. Each element is first mapped to a key, and the two keys go to u5.z_2.J. A
 * comparator given the other kind's element type throws ClassCastException when it casts.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.DeviceInfo;

import java.time.Instant;
import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 orders DeviceInfo by createdAt. Any other kind orders AppEntry by lower-cased label.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Devices without a parsable date sort last
                String str = ((DeviceInfo) obj).createdAt;
                // A null createdAt is never parsed, and a null result from parseInstant is handled
                // the same way. Both become Instant.MAX.
                Instant firstInstant = str != null ? HomeScreenKt.parseInstant(str) : null;
                if (firstInstant == null) {
                    firstInstant = Instant.MAX;
                }
                String str2 = ((DeviceInfo) obj2).createdAt;
                Instant secondInstant = str2 != null ? HomeScreenKt.parseInstant(str2) : null;
                if (secondInstant == null) {
                    secondInstant = Instant.MAX;
                }
                return u5.z_2.J(firstInstant, secondInstant);
            default:
                // Locale.ROOT keeps the lower-casing the same whatever the device locale is, so
                // "Zoom" and "apple" are compared as "zoom" and "apple".
                String lowerCase = ((AppEntry) obj).label.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((AppEntry) obj2).label.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return u5.z_2.J(lowerCase, lowerCase2);
        }
    }
}

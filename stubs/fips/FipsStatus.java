// Adapter: fips.FipsStatus is Tink's FIPS switch, com.google.crypto.tink.config.internal.TinkFipsUtil
// (isEnabled = useOnlyFips).
package fips;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class FipsStatus {
    private FipsStatus() {
    }

    public static boolean isEnabled() {
        return TinkFipsUtil.useOnlyFips();
    }
}

/*
 * Wraps an UpdateManifest as the update-check outcome that carries a manifest. Equality, hashing
 * and text all come from that one manifest.
 */
package app.settings;

import com.welvarel.vpn.UpdateManifest;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableResult implements UpdateCheckResult {
    public final UpdateManifest manifest;

    public AvailableResult(UpdateManifest updateManifest) {
        this.manifest = updateManifest;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.manifest, ((AvailableResult) obj).manifest);
    }

    public int hashCode() {
        // Uses only the manifest's hash, which agrees with equals comparing only the manifest.
        return this.manifest.hashCode();
    }

    public String toString() {
        return "Available(manifest=" + this.manifest + ")";
    }
}

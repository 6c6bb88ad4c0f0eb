// Stand-in for a library class R8 merged under the name app.legacy.HostsCompanion, told apart by kind (3 before
// API 28, for app.barcode.TaggedWrapper's kind 6).
package app.legacy;

public final class HostsCompanion {
    public final int kind;

    public HostsCompanion(int kind) {
        this.kind = kind;
    }
}

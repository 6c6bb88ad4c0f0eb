// Stand-in for a library class R8 merged under the name app.common.ServiceSettings, told apart by kind (3 on
// API 28 and later, for app.barcode.TaggedWrapper's kind 6).
package app.common;

public final class ServiceSettings {
    public final int kind;

    public ServiceSettings(int kind) {
        this.kind = kind;
    }
}

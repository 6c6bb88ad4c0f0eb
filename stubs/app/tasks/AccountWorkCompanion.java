// Stand-in for the listener classes R8 merged under the name app.tasks.AccountWorkCompanion, told apart by kind: 2
// and 3 are CameraX's PreviewView (androidx.camera.view), copied into app.barcode.TaggedWrapper (the transformation-info listener and the surface-result callback).
package app.tasks;

public final class AccountWorkCompanion {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public AccountWorkCompanion(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}

// Stand-in for the listener classes R8 merged under the name app.imaging.CallbackTask, told apart by kind (7: the
// image-available listener app.barcode.TaggedWrapper hands to its reader, forwarding to the given one).
package app.imaging;

import app.camera.Failover;

public final class CallbackTask implements Failover {
    public final int kind;
    public final Object owner;
    public final Object target;

    public CallbackTask(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }
}

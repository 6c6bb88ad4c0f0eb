// Stand-in for the task classes R8 merged under the name app.screen.TaggedTask, told apart by kind: 27 is
// CameraX's PreviewView (androidx.camera.view), copied into app.barcode.TaggedWrapper: it asks the surface provider again on the main thread. Other kinds are not used by the tree's built code.
package app.screen;

import app.barcode.TaggedWrapper;
import app.imaging.SurfaceRequest;

public final class TaggedTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public TaggedTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (this.kind != 27) {
            throw new UnsupportedOperationException("kind " + this.kind);
        }
        ((TaggedWrapper) this.owner).bindSurfaceRequest((SurfaceRequest) this.argument);
    }
}

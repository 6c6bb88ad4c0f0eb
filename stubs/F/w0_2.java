// Stand-in for androidx.camera.core.SafeCloseImageReaderProxy (CameraX, not served by any registry here) under the R8
// name F.w0_2: b = safeClose. There is no image reader here: it only marks itself closed.
package F;

public class w0_2 {
    public boolean closed;

    public void b() {
        closed = true;
    }
}

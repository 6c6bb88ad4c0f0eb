// Stand-in for androidx.camera.core.ImageProxy (CameraX): an image of the stand-in camera; h = getPlanes.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    F.g_2[] h();

    @Override
    void close();
}

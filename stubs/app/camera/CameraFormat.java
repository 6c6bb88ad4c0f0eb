// Stand-in for androidx.camera.core.impl.TagBundle (CameraX) under the name app.camera.CameraFormat: the empty
// bundle (EMPTY).
package app.camera;

public final class CameraFormat {
    public static final CameraFormat EMPTY = new CameraFormat();
}

// Stand-in for androidx.camera.core.CameraInfo (CameraX): the information of a camera.
package androidx.camera.core;

public interface CameraInfo {
}

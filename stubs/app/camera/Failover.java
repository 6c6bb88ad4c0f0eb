// Stand-in for ImageReaderProxy.OnImageAvailableListener (CameraX) under the name app.camera.Failover.
package app.camera;

public interface Failover {
}

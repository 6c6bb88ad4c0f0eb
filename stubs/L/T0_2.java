// Stand-in for androidx.camera.core.impl.UseCaseConfig under the name L.T0_2 (CameraX, not served by any registry
// here): a use case's config.
package L;

public interface T0_2 extends z0_2 {
}

// Stand-in for androidx.camera.core.impl.Quirks (CameraX, not served by any registry here) under the name L.y0_2:
// the set of device quirks DeviceQuirks (app.setup.AppInitializer) holds; only the type is used.
package L;

public final class y0_2 {
}

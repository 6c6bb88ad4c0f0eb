// Stand-in for camera2-pipe's DeviceQuirks (CameraX, not served by any registry here) under the name s.b_2: a = the
// quirk of that class on this device, or null. The stand-in camera is no real device, so it has none.
package s;

public final class b_2 {
    private b_2() {
    }

    public static Object a(Class<?> quirkClass) {
        return null;
    }
}

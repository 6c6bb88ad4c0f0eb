// Stand-in for CameraX's FlashAvailabilityBufferUnderflowQuirk (not served by any registry here): a device quirk
// class; the stand-in camera's devices have none (s.b_2.a answers null).
package androidx.camera.camera2.compat.quirk;

public final class FlashAvailabilityBufferUnderflowQuirk {
}

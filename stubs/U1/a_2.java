// Stand-in (inert): U1.a_2 is the CameraX quirk value ServiceFactory kind 0 builds for
// androidx.camera.core.internal.compat.quirk.BackportedFixQuirk; no camera runs here, it holds nothing.
package U1;

public final class a_2 {
    public a_2() {
    }
}

// Stand-in (inert): v.V_2 is a library class (Compose/camera) that ValueProvider's default kind builds
// with no arguments; no member of it is called.
package v;

public final class V_2 {
    public V_2() {
    }
}

// Stand-in (inert): androidx.camera.core.internal.compat.quirk.BackportedFixQuirk (CameraX) as the code
// reads it: a is its lazily built value (ServiceFactory kind 0 reads the field, then builds U1.a_2); no
// camera runs here, so nothing is built.
package androidx.camera.core.internal.compat.quirk;

public abstract class BackportedFixQuirk {
    public static final t5.o_2 a = null;
}

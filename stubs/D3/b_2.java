// Stand-in for androidx.camera.core.processing.SurfaceProcessorNode (CameraX, not served by any registry here) under
// the R8 name D3.b_2: k = createAndSendSurfaceOutput(input edge, output config to edge). No surface is made.
// R8 merged CameraX's CaptureNode here too: Z = its input (K.a_2), Y_3 and X = its image readers (F.w0_2).
// And Compose's DrawContext (a1.d_2.e0 gives one): x = size, M = set size, t = its canvas (save f, restore b; nothing
// is drawn), Y_3 = its transform (I4.c_2).
package D3;

import java.util.Map;

public class b_2 {
    public Object Z;
    public Object Y_3;
    public Object X;
    // R8 merged Tink's KeysetHandle here too (u = getPrimitive; a StreamingAead comes as V3.o_2).
    private com.google.crypto.tink.KeysetHandle keyset;

    public b_2() {
    }

    public b_2(com.google.crypto.tink.KeysetHandle keyset) {
        this.keyset = keyset;
    }

    public Object u(Class type) {
        try {
            return new V3.o_2(keyset.getPrimitive(com.google.crypto.tink.StreamingAead.class));
        } catch (java.security.GeneralSecurityException e) {
            throw sneaky(e);
        }
    }

    public void k(V.l_2 input, Map.Entry output) {
    }

    // R8 merged Compose's DrawContext here too: x = getSize, M = setSize (a packed Size), t = getCanvas (save f,
    // restore b), Y_3 = the transform (I4.c_2: v = scale about a pivot, w = scale x/y about a pivot). Nothing is drawn.
    private long size;

    public long x() {
        return size;
    }

    public void M(long size) {
        this.size = size;
    }

    public Canvas t() {
        return new Canvas();
    }

    public static b_2 drawContext() {
        b_2 context = new b_2();
        context.Y_3 = new I4.c_2(0f, 0f, null);
        return context;
    }

    /** The canvas of a draw context: save and restore keep nothing here. */
    public static final class Canvas {
        public void f() {
        }

        public void b() {
        }
    }

    // Kotlin-compiled library code declares no checked exceptions; they go out as they are.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

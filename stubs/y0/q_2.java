// Stand-in for androidx.compose.ui.graphics.vector.PathParser (Compose UI, not served by any registry here) under the
// R8 name y0.q_2: F = parsePathString, L = toPath. The path data is kept; no geometry is built.
package y0;

public final class q_2 {
    public final int capacity;
    public String pathData;

    // R8 merged androidx.security.crypto.EncryptedFile here too (kind 17): D = openFileInput, E = openFileOutput,
    // through Tink's streaming AEAD with the file name as associated data, as EncryptedFile does.
    private java.io.File file;
    private V3.o_2 streamingAead;

    public q_2(int capacity) {
        this.capacity = capacity;
    }

    public q_2(int kind, java.io.File file, V3.o_2 streamingAead) {
        this.capacity = kind;
        this.file = file;
        this.streamingAead = streamingAead;
    }

    public Q2.b_2 D() {
        try {
            return new Q2.b_2(streamingAead.real.newDecryptingStream(new java.io.FileInputStream(file),
                    file.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.io.IOException | java.security.GeneralSecurityException e) {
            throw sneaky(e);
        }
    }

    public Q2.c_2 E() {
        try {
            if (file.exists()) {
                throw new java.io.IOException("output file already exists, please use a new file: " + file.getName());
            }
            return new Q2.c_2(streamingAead.real.newEncryptingStream(new java.io.FileOutputStream(file),
                    file.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.io.IOException | java.security.GeneralSecurityException e) {
            throw sneaky(e);
        }
    }

    public void F(String pathData) {
        this.pathData = pathData;
    }

    public static Y0.C_2 L(q_2 parser) {
        return new Y0.C_2();
    }

    // Kotlin-compiled library code declares no checked exceptions; they go out as they are.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

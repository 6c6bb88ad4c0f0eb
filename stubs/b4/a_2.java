// Stand-in for com.google.crypto.tink.integration.android.AndroidKeysetManager (tink-android, not served here) under
// the name b4.a_2: a = its keyset manager, whose c() gives the keyset handle.
package b4;

import com.google.crypto.tink.KeysetHandle;

public final class a_2 {
    public final a_2 a = this;
    private final KeysetHandle handle;

    public a_2(KeysetHandle handle) {
        this.handle = handle;
    }

    public D3.b_2 c() {
        return new D3.b_2(handle);
    }
}

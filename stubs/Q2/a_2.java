// Stand-in for androidx.security.crypto's shared keyset lock (EncryptedFile's static lock) under the name Q2.a_2.
package Q2;

public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }
}

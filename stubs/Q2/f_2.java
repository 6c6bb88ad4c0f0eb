// Stand-in for androidx.security.crypto.MasterKey (not served here) under the name Q2.f_2: X = the key alias. There is
// no Android keystore under the JVM, so the key is only a name (see L.n_2).
package Q2;

public final class f_2 {
    public final String X;

    public f_2(String alias) {
        this.X = alias;
    }
}

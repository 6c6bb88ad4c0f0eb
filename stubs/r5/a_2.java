// Stand-in for dagger.internal.DoubleCheck under the name r5.a_2: a = provider(delegate), the wrapper that asks its
// delegate once. The real class (com.google.dagger:dagger) returns its own Provider type, not r5.b_2, so it does not
// fit; nothing in the tree asks a wrapper for its value, so only the wrapping is kept.
package r5;

public final class a_2 implements b_2 {
    private final b_2 provider;

    private a_2(b_2 provider) {
        this.provider = provider;
    }

    public static b_2 a(b_2 delegate) {
        if (delegate instanceof a_2) {
            return delegate;
        }
        return new a_2(delegate);
    }
}

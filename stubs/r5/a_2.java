// Stand-in for dagger.internal.DoubleCheck under the name r5.a_2: a = provider(delegate), the wrapper that asks its
// delegate once (get). The real class (com.google.dagger:dagger) returns its own Provider type, not r5.b_2, so it does
// not fit.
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

    private volatile Object instance = UNINITIALIZED;
    private static final Object UNINITIALIZED = new Object();

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}

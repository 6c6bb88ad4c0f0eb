// Stand-in for dagger.internal.SingleCheck under the name r5.c_2: W = the provider, X = the instance, Y = the
// UNINITIALIZED marker X starts at. The component builds it field by field (R8 inlined SingleCheck.provider), which
// the real final class with private fields does not allow. get asks W once.
package r5;

public final class c_2 implements b_2 {
    public static final Object Y = new Object();
    public volatile b_2 W;
    public volatile Object X;

    @Override
    public Object get() {
        Object result = X;
        if (result == Y) {
            b_2 provider = W;
            if (provider == null) {
                return X;
            }
            result = provider.get();
            X = result;
            W = null;
        }
        return result;
    }
}

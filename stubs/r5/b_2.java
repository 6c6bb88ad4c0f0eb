// Stand-in for Dagger's provider type (dagger.internal.Provider, merged by R8 with other one-method interfaces under
// the name r5.b_2): the type of the providers a Dagger component holds, a javax.inject.Provider (s5.a_2, get). Only
// DelegateFactory (j0.z0_2) asks one for its value; a provider whose binding the tree does not hold (the component's
// switching provider) has no value to give.
package r5;

public interface b_2 extends s5.a_2 {
    @Override
    default Object get() {
        throw new UnsupportedOperationException("the binding of this provider is not in the tree");
    }
}

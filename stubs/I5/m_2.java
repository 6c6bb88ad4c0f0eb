// Adapter: I5.m_2 is kotlin.jvm.internal.Lambda; the app's lambdas implement the invoke of their H5 function
// interface beside it.
package I5;

public abstract class m_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public m_2(int arity) {
        super(arity);
    }
}

// Adapter: I5.j_2 is kotlin.jvm.internal.FunctionReferenceImpl; the app's references implement the invoke of their H5
// function interface beside it.
package I5;

public class j_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public j_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

// Adapter: jvm.FunctionRef is kotlin.jvm.internal.FunctionReferenceImpl (the same as I5.j_2).
package jvm;

public class FunctionRef extends I5.j_2 {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

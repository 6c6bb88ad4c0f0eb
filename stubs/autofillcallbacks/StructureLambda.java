// Stand-in for Compose UI's autofill callback lambdas (R8-merged, kind switch; Compose UI, not served by any registry
// here) under the name autofillcallbacks.StructureLambda: kind 1 holds the ViewStructure it fills.
package autofillcallbacks;

public final class StructureLambda {
    public final int kind;
    public final Object target;

    public StructureLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

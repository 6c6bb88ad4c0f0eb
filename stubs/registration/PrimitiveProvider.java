// Stand-in for Tink's KeyTypeManager.PrimitiveFactory (internal to Tink): the primitive class it makes and the
// kind of factory.
package registration;

public final class PrimitiveProvider {
    public final Class primitiveClass;
    public final int kind;

    public PrimitiveProvider(Class primitiveClass, int kind) {
        this.primitiveClass = primitiveClass;
        this.kind = kind;
    }
}

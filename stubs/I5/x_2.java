// Adapter: I5.x_2 is kotlin.jvm.internal.Ref.ObjectRef (final in the library, so written out here); W = element.
package I5;

public final class x_2 implements java.io.Serializable {
    public Object W;

    @Override
    public String toString() {
        return String.valueOf(W);
    }
}

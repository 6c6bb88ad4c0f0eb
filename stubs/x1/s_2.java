// Stand-in: x1.s_2 is a Compose UI semantics property key (SemanticsPropertyKey); text values set through it are
// recorded on the receiver (x1.i).
package x1;

public class s_2 {
    public s_2() {
    }

    /** Sets this property on a semantics receiver (recorded when it is a text: the state description). */
    public void a(Object receiver, Object value) {
        if (value instanceof String) {
            ((i) receiver).descriptions.add((String) value);
        }
    }
}

// Adapter: tuple.Duo is kotlin.Pair under a renamed caller's name, as t5.j_2 (kotlin.Pair is final); the callers
// read first and second as fields.
package tuple;

public class Duo extends t5.j_2 {
    public final Object first;
    public final Object second;

    public Duo(Object first, Object second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}

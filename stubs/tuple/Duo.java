// Adapter: tuple.Duo is kotlin.Pair under a renamed caller's name, as t5.j_2 (kotlin.Pair is final), whose first and
// second the callers read.
package tuple;

public class Duo extends t5.j_2 {
    public Duo(Object first, Object second) {
        super(first, second);
    }
}

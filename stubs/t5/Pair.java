// Adapter: t5.Pair is kotlin.Pair under its real name (the same as t5.j_2).
package t5;

public class Pair<A, B> extends j_2 {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}

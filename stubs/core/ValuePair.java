// Adapter: core.ValuePair is kotlin.Pair (the same as t5.Pair).
package core;

public final class ValuePair<A, B> extends t5.Pair<A, B> {
    public ValuePair(A first, B second) {
        super(first, second);
    }
}

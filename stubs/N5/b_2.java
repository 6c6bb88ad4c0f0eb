// Adapter: N5.b_2 is kotlin.ranges.IntProgression; its iterator is the app-side N5.c_2.
package N5;

public class b_2 extends kotlin.ranges.IntProgression {
    public b_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public c_2 iterator() {
        return new c_2(getFirst(), getLast(), getStep());
    }
}

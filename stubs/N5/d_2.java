// Adapter: N5.d_2 is kotlin.ranges.IntRange (merged by R8 with IntProgression, so it takes a step too). The real
// IntRange is final, so this is an IntProgression from start to endInclusive.
package N5;

public class d_2 extends b_2 {
    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}

/*
 * When b() runs, the captured index is passed to h on the int state only if it is above zero; zero
 * or a negative index skips the call.
 */
package app.vpn.ui;

public final class IndexStateUpdater implements H5.a_2 {
    public final int $index;
    public final F0.i0_2 $drawableIndex;

    public IndexStateUpdater(int i, F0.i0_2 intState) {
        this.$index = i;
        this.$drawableIndex = intState;
    }

    @Override
    public final Object b() {
        int i = this.$index;
        if (i > 0) {
            this.$drawableIndex.h(i);
        }
        return t5.z_2.a;
    }
}

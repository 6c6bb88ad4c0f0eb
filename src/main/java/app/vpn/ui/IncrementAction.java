/*
 * Passes state.f() + 1 to state.h each time b runs; mode is stored, but both branches do the same
 * thing.
 */
package app.vpn.ui;

public final class IncrementAction implements H5.a_2 {
    public final int mode;
    public final F0.i0_2 state;

    public IncrementAction(int mode, F0.i0_2 state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                F0.i0_2 bufferList = this.state;
                bufferList.h(bufferList.f() + 1);
                return t5.z_2.a;
            default:
                F0.i0_2 bufferList2 = this.state;
                bufferList2.h(bufferList2.f() + 1);
                return t5.z_2.a;
        }
    }
}

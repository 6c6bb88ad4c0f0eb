/*
 * Writes the low 32 bits of an M1.l_2's long field a into the captured F0.i0_2 via h. Both switch
 * branches do the same work.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntSetterFunction implements H5.Function1 {
    public final F0.i0_2 todo;
    public final int viewModel;

    public IntSetterFunction(int i, F0.i0_2 intState) {
        this.viewModel = i;
        this.todo = intState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.viewModel) {
            case 0:
                // lower 32 bits of the packed value
                int i = (int) (((M1.l_2) obj).a & 4294967295L);
                this.todo.h(i);
                return Unit.INSTANCE;
            default:
                // The mask drops the high half, so a = 0x0000000500000003 stores 3.
                int i2 = (int) (((M1.l_2) obj).a & 4294967295L);
                this.todo.h(i2);
                return Unit.INSTANCE;
        }
    }
}

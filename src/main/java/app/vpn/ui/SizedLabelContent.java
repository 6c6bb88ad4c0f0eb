/*
 * Two-argument callback that draws MiscHelpers.FlagIcon with the stored country, height and size.
 * It passes its first argument as the F0.q_2, and biggerSize with its lowest bit set through
 * F0.c_2.B.
 */
package app.vpn.ui;

import app.util2.MiscHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedLabelContent implements H5.Function2 {
    public final int kind;
    public final String country;
    public final float height;
    public final long size;
    public final int biggerSize;

    public SizedLabelContent(String country, float height, long size, int biggerSize, int kind) {
        this.kind = kind;
        this.country = country;
        this.height = height;
        this.size = size;
        this.biggerSize = biggerSize;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both kinds make the same call, so kind does not change the output.
        switch (this.kind) {
            case 0:
                F0.q_2 composer = (F0.q_2) p0;
                ((Integer) p1).intValue();
                // Example: biggerSize 4 becomes 5 before F0.c_2.B, and an odd value stays as it
                // is.
                int flags = F0.c_2.B(this.biggerSize | 1);
                MiscHelpers.FlagIcon(this.country, this.height, this.size, composer, flags);
                return Unit.INSTANCE;
            default:
                F0.q_2 composer2 = (F0.q_2) p0;
                ((Integer) p1).intValue();
                int flags2 = F0.c_2.B(this.biggerSize | 1);
                MiscHelpers.FlagIcon(this.country, this.height, this.size, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}

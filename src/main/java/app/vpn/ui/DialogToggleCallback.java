package app.vpn.ui;

/**
 * Kind 2: the routing header's placement, handed its offset (X0.b_2) and scale; the flights of
 * newly chosen apps aim at that offset and start only while the scale is above zero.
 */
public final class DialogToggleCallback implements H5.e_2 {
    public final int kind;
    public final F0.c0_2 targetOffset;
    public final F0.h0_2 arcScale;

    public DialogToggleCallback(int kind, F0.c0_2 targetOffset, F0.h0_2 arcScale) {
        this.kind = kind;
        this.targetOffset = targetOffset;
        this.arcScale = arcScale;
    }

    @Override
    public final Object k(Object offset, Object scale) {
        this.targetOffset.setValue((X0.b_2) offset);
        this.arcScale.h(((Number) scale).floatValue());
        return t5.z_2.a;
    }
}

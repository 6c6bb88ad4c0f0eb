/*
 * Computes values for a one-argument callback, H5.c_2.m, with the branch chosen by variant.
 * Variant 0 reads a packed size, takes a reserved pixel amount off its height and hands the
 * non-negative remainder to holder. The other variants compute one factor from value, holder and
 * scale and pass it to both l and n of the layer argument, so those two always receive equal
 * numbers.
 */
package app.vpn.ui;

public final class GraphicsScaleBlock implements H5.c_2 {
    public final int variant;
    public final float scale;
    public final Object value;
    public final Object holder;

    /**
     * Any variant can be built here, but variant 0 also needs obj to be an M1.c_2 and state to be
     * an F0.i0_2, because m casts them to those types.
     */
    public GraphicsScaleBlock(float f, Object obj, F0.Y0_2 state, int i) {
        this.variant = i;
        this.scale = f;
        this.value = obj;
        this.holder = state;
    }

    public GraphicsScaleBlock(j0.b_2 progress, Flight flight, float f) {
        this.variant = 1;
        this.value = progress;
        this.holder = flight;
        this.scale = f;
    }

    @Override
    public final Object m(Object arg) {
        switch (variant) {
            case 0:
                {
                    M1.l_2 size = (M1.l_2) arg;
                    int fallback = 0;
                    float extra = scale;
                    int reserved;
                    // Zero and negative scales reserve nothing. Example: height 500, h of the halo
                    // size 60 and h(scale) 20 give 500 minus 80, which is 420. A height of 50
                    // gives minus 30, which is replaced by fallback 0.
                    if (Float.compare(extra, 0) > 0) {
                        M1.c_2 density = (M1.c_2) value;
                        int extraPx = density.h(extra);
                        reserved = density.h(HomeScreenKt.DefaultHaloSize) + extraPx;
                    } else {
                        reserved = 0;
                    }
                    // the low 32 bits of the packed size hold the height
                    int remaining = (int) (size.a & 0xffffffffL) - reserved;
                    int clamped = remaining >= 0 ? remaining : fallback;
                    ((F0.i0_2) holder).h(clamped);
                    return t5.z_2.a;
                }
            case 1:
                {
                    Y0.E_2 layer = (Y0.E_2) arg;
                    I5.l_2.e(layer, "$this$graphicsLayer");
                    float progress = ((Number) ((j0.b_2) value).d()).floatValue();
                    // Moves linearly from 1 at progress 0 to toSizePx / scale at progress 1. For
                    // example, toSizePx 48, scale 32 and progress 0.5 give 1.25. scale must be
                    // nonzero.
                    float factor = (((Flight) holder).toSizePx / scale - 1.0F) * progress + 1.0F;
                    layer.l(factor);
                    layer.n(factor);
                    return t5.z_2.a;
                }
            default:
                {
                    Y0.E_2 layer = (Y0.E_2) arg;
                    I5.l_2.e(layer, "$this$graphicsLayer");
                    float extra = scale - 1.0F;
                    // With scale 1.5, a first-state value that D returns as 1 gives grow 1.5. A
                    // holder value of 0.8 then makes the factor 1.2.
                    float grow = u5.z_2.D(((Number) ((F0.Y0_2) value).getValue()).floatValue(), 0.0F, 1.25F) * extra + 1.0F;
                    float factor = ((Number) ((F0.Y0_2) holder).getValue()).floatValue() * grow;
                    layer.l(factor);
                    layer.n(factor);
                    return t5.z_2.a;
                }
        }
    }
}

package app.vpn.ui;

/**
 * Offset of a flying app icon: the point at progress t on the quadratic curve from start through
 * control to end (all packed X/Y pairs, X in the high 32 bits), moved left by half the icon's
 * width so the icon is centred on the curve. Rounded to whole pixels.
 */
public final class FlightOffset implements H5.c_2 {
    public final j0.b_2 progress;
    public final long start;
    public final long control;
    public final long end;
    public final float width;

    public FlightOffset(j0.b_2 progress, long start, long control, long end, float width) {
        this.progress = progress;
        this.start = start;
        this.control = control;
        this.end = end;
        this.width = width;
    }

    @Override
    public final Object m(Object obj) {
        M1.c_2 offset = (M1.c_2) obj;
        I5.l_2.e(offset, "$this$offset");
        float t = ((Number) this.progress.d()).floatValue();
        float u = 1.0F - t;
        // B(t) = u²·start + 2ut·control + t²·end, for X and for Y.
        float x = u * u * Float.intBitsToFloat((int) (this.start >> 32))
                + 2.0F * u * t * Float.intBitsToFloat((int) (this.control >> 32))
                + t * t * Float.intBitsToFloat((int) (this.end >> 32)) - this.width / 2.0F;
        float y = u * u * Float.intBitsToFloat((int) (this.start & 0xffffffffL))
                + 2.0F * u * t * Float.intBitsToFloat((int) (this.control & 0xffffffffL))
                + t * t * Float.intBitsToFloat((int) (this.end & 0xffffffffL)) - this.width / 2.0F;
        long packed = (long) Math.round(x) << 32 | Math.round(y) & 0xffffffffL;
        return new M1.j_2(packed);
    }
}

package app.vpn.ui;

/**
 * Draw block of modeSelector (kind 0): the pill behind the selected option. It takes half the
 * selector's width and slides across as the animated offset goes from 0 (Full) to 1 (Selective).
 */
public final class ModePillDrawer implements H5.c_2 {
    public final long color;
    public final F0.Y0_2 offset;
    public final int kind;

    public ModePillDrawer(long color, F0.Y0_2 offset, int kind) {
        this.color = color;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final Object m(Object obj) {
        a1.d_2 drawScope = (a1.d_2) obj;
        float width = Float.intBitsToFloat((int) (drawScope.e() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L));
        float half = width / 2;
        float left = half * ((Number) this.offset.getValue()).floatValue();
        long topLeft = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        long size = ((long) Float.floatToRawIntBits(half) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        float radius = height / 2;
        long cornerRadius = ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L);
        a1.d_2.m0(drawScope, this.color, topLeft, size, cornerRadius, null, 240);
        return t5.z_2.a;
    }
}

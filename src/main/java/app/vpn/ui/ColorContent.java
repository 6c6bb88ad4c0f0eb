/*
 * Replays a call to HomeScreenKt.drawTrafficGraph with the two colors and the modifier captured at
 * construction, against the composer passed as the first argument of k; the second argument is
 * only cast to Integer, and F0.c_2.B(1) is passed in its place.
 */
package app.vpn.ui;

public final class ColorContent implements H5.e_2 {

    public final long primaryColor;

    public final long secondaryColor;

    public final R0.p_2 modifier;

    public ColorContent(long j, long j2, R0.p_2 modifier, int i) {
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.modifier = modifier;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        F0.q_2 composer = (F0.q_2) obj;
        int changed = F0.c_2.B(1);
        HomeScreenKt.drawTrafficGraph(this.primaryColor, this.secondaryColor, this.modifier, composer, changed);
        return t5.z_2.a;
    }
}

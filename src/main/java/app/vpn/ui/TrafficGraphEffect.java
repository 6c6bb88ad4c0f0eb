package app.vpn.ui;

/**
 * Keyed on the graph colour. The graph fades through its animatable, which the Compose stand-in
 * does not animate, so there is nothing to run.
 */
public final class TrafficGraphEffect extends z5.i implements H5.e_2 {
    public final long color;
    public final boolean themeFlag;
    public final j0.b_2 animatable;
    public int label;

    public TrafficGraphEffect(long color, boolean themeFlag, j0.b_2 animatable, x5.c_2 continuation) {
        super(2, continuation);
        this.color = color;
        this.themeFlag = themeFlag;
        this.animatable = animatable;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((TrafficGraphEffect) n((U5.B_2) obj, (x5.c_2) obj2)).p(t5.z_2.a);
    }

    @Override
    public final x5.c_2 n(Object obj, x5.c_2 continuation) {
        return new TrafficGraphEffect(this.color, this.themeFlag, this.animatable, continuation);
    }

    @Override
    public final Object p(Object result) {
        t5.a_2.e(result);
        return t5.z_2.a;
    }
}

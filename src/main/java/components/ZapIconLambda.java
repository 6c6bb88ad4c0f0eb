package components;

import app.vpn.ui.HomeScreenKt;

/**
 * Restart block of HomeScreenKt.ZapIcon: draws it again with the arguments it was given.
 */
public final class ZapIconLambda implements H5.Function2 {
    private final int i;
    private final int kind;

    public ZapIconLambda(int i, int kind) {
        this.i = i;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        HomeScreenKt.ZapIcon(F0.c_2.B(this.i | 1), (F0.q_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}

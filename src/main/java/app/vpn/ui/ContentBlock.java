package app.vpn.ui;

/**
 * Content of the scaled TV screen (ComposeBlock kind 11). Kind 9 runs the composable lambda in
 * first with the content in second as its argument, under the scale and font provided around it.
 */
public final class ContentBlock implements H5.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        F0.q_2 composer = (F0.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            ((N0.e_2) first).j(second, composer, 0);
        }
        return t5.z_2.a;
    }
}

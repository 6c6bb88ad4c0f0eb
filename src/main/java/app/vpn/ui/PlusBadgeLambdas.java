package app.vpn.ui;

/**
 * The plus badge's animated content: draws the count it is handed as "+count".
 */
public final class PlusBadgeLambdas implements H5.g_2 {
    public static final N0.e_2 countContent = new N0.e_2(-1049735424, new PlusBadgeLambdas(), false);

    @Override
    public final Object h(Object scopeArg, Object countArg, Object composerArg, Object changedArg) {
        F0.q_2 composer = (F0.q_2) composerArg;
        ((Number) changedArg).intValue();
        C0.t0_2.b("+" + countArg, null, Y0.l_2.c(4294967295L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131070);
        return t5.z_2.a;
    }
}

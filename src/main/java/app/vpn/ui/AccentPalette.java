package app.vpn.ui;

public enum AccentPalette {
    Brand(Y0.l_2.c(4291081725L), Y0.l_2.c(4287789050L)),
    Green(Y0.l_2.c(4287425475L), Y0.l_2.c(4281315450L)),
    Gold(Y0.l_2.c(4293973668L), Y0.l_2.c(4290678840L)),
    Amber(Y0.l_2.c(4294496923L), Y0.l_2.c(4292448060L)),
    Grey(Y0.l_2.c(4289377223L), Y0.l_2.c(4284377216L)),
    Pink(Y0.l_2.c(4294554569L), Y0.l_2.c(4292895359L));

    public final long primary;
    public final long secondary;

    /**
     * Both values come from Y0.l_2.c applied to long literals; primary takes the first result and
     * secondary the second.
     */
    AccentPalette(long primary, long secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

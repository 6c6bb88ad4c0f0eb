/*
 * Five color sets, each built from three literals: the first goes through Y0.l_2.c with a long,
 * and the other two go through Y0.l_2.b with ints.
 */
package app.tv;

public enum ThemeColor {
    Brand(Y0.l_2.c(4291081725L), Y0.l_2.b(444357887), Y0.l_2.b(1467768063)),
    Green(Y0.l_2.c(4284013990L), Y0.l_2.b(339858324), Y0.l_2.b(1111610260)),
    Amber(Y0.l_2.c(4294296186L), Y0.l_2.b(351643211), Y0.l_2.b(1307944523)),
    Pink(Y0.l_2.c(4294222781L), Y0.l_2.b(351302298), Y0.l_2.b(1391489690)),
    Mute(Y0.l_2.c(4289377223L), Y0.l_2.b(268435455), Y0.l_2.b(452984831));

    public final long background;
    public final long border;
    public final long content;

    /**
     * The arguments are stored in order as background, border and content.
     */
    ThemeColor(long background, long border, long content) {
        this.background = background;
        this.border = border;
        this.content = content;
    }
}

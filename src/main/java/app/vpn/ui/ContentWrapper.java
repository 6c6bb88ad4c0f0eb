/*
 * Redraws a clickable card by passing its captured color, click handler and content to
 * HomeScreenKt.clickableCard, with the composer from the first argument.
 */
package app.vpn.ui;

public final class ContentWrapper implements H5.e_2 {
    public final long $color;
    public final H5.a_2 $onClick;
    public final H5.e_2 $content;
    public final int $$changed;

    public ContentWrapper(long color, H5.a_2 onClick, H5.e_2 content, int changed) {
        this.$color = color;
        this.$onClick = onClick;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object k(Object o, Object o1) {
        F0.q_2 composer = (F0.q_2) o;
        ((Integer) o1).intValue();
        // Setting bit 0 first turns 6 into 7, for example, and F0.c_2.B then transforms that value
        // before it is passed on.
        int changed = F0.c_2.B(this.$$changed | 1);
        HomeScreenKt.clickableCard(this.$color, this.$onClick, this.$content, composer, changed);
        return t5.z_2.a;
    }
}

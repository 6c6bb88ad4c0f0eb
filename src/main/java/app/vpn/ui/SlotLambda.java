package app.vpn.ui;

/**
 * A content slot that draws the content it wraps, inside the text style and colour its caller
 * provides around it; kind tells the title slot (1) from the subtitle slot (2).
 */
public final class SlotLambda implements H5.e_2 {
    public final int kind;
    public final H5.e_2 content;

    public SlotLambda(H5.e_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            this.content.k(composer, 0);
        }
        return t5.z_2.a;
    }
}

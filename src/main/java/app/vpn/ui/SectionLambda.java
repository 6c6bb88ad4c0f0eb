/*
 * Draws one labelled item from text and state. The constructor's parameter order picks the
 * drawing: state first gives kind 0, which calls ComposeHelper.InfoRow, while text first gives
 * kind 1, which calls ServerListKt.drawTag. invoke casts arg0 to F0.q_2, requires arg1 to be an
 * Integer but ignores its value, and passes flags with its lowest bit set through F0.c_2.B.
 */
package app.vpn.ui;

import components.ComposeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements H5.Function2 {
    public final IconSet state;
    public final String text;
    public final int flags;
    public final int kind;

    /**
     * Text-first order sets kind 1, so the same arguments in the other order draw a tag instead of
     * an info row.
     */
    public SectionLambda(String text, IconSet state, int flags) {
        super();
        this.kind = 1;
        this.text = text;
        this.state = state;
        this.flags = flags;
    }

    public SectionLambda(IconSet state, String text, int flags) {
        super();
        this.kind = 0;
        this.state = state;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
            {
                F0.q_2 c = (F0.q_2) arg0;
                ((Integer) arg1).getClass();
                // flags | 1 always sets the lowest bit before F0.c_2.B, so for flags 6 the value
                // passed is 7.
                int changed = F0.c_2.B(this.flags | 1);
                ComposeHelper.InfoRow(changed, c, text, state);
                return Unit.INSTANCE;
            }
            default:
            {
                F0.q_2 c = (F0.q_2) arg0;
                ((Integer) arg1).intValue();
                int changed = F0.c_2.B(this.flags | 1);
                ServerListKt.drawTag(changed, c, text, state);
                return Unit.INSTANCE;
            }
        }
    }
}

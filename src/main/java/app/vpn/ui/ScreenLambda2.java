/*
 * Holds a title and subtitle, and on each invoke renders one of two headers, chosen by the kind
 * fixed at construction. The composer comes from the first argument. The Integer second argument
 * is only cast and null-checked.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders LinkList.SectionHeader. Every other kind passes the same title and subtitle to
 * AppUtils.StatusHeader.
 */
public final class ScreenLambda2 implements H5.Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;

    public ScreenLambda2(int flags, int kind, String title, String subtitle) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Both branches pass F0.c_2.B(1) as the last argument, a fixed value and not any
                // stored bits.
                int updated = F0.c_2.B(1);
                LinkList.SectionHeader(this.title, this.subtitle, composer, updated);
                break;
            default:
                int updatedOther = F0.c_2.B(1);
                app.util4.AppUtils.StatusHeader(this.title, this.subtitle, composer, updatedOther);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Two-argument callback that passes its stored text, width and height to SizedTextKt.SizedText,
 * with its first argument as the F0.q_2.
 */
package app.vpn.ui;

import app.widgets.SizedTextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedTextContent implements H5.Function2 {
    public final float height;
    public final String text;
    public final float width;

    public SizedTextContent(String str, float f, float f2, int i) {
        // The arguments map as str to text, f to width and f2 to height.
        this.text = str;
        this.width = f;
        this.height = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Integer) obj2).intValue();
        // The value given to F0.c_2.B is always 55, whatever int was passed to the constructor.
        int flags = F0.c_2.B(55);
        String str = this.text;
        float f = this.width;
        float f2 = this.height;
        SizedTextKt.SizedText(str, f, f2, composer, flags);
        return Unit.INSTANCE;
    }
}

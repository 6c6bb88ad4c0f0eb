/*
 * Holds the image, colour, size and two flags for one button row, and on each k call passes them
 * unchanged to ByteStreams.renderButtonRow with F0.c_2.B(1).
 */
package app.vpn.ui;

import widgets.ByteStreams;

public final class ButtonRowContent implements H5.e_2 {
    public final Y0.e_2 image;
    public final long color;
    public final float size;
    public final boolean enabled;
    public final boolean active;

    public ButtonRowContent(Y0.e_2 image, long color, float size, boolean enabled, boolean active, int i) {
        this.image = image;
        this.color = color;
        this.size = size;
        this.enabled = enabled;
        this.active = active;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        F0.q_2 composer = (F0.q_2) obj;
        ((Integer) obj2).intValue();
        // The value given to renderButtonRow is always F0.c_2.B(1), because the int handed to the
        // constructor is not stored.
        int cf = F0.c_2.B(1);
        final boolean enabled = this.enabled;
        final boolean active = this.active;
        final long color = this.color;
        ByteStreams.renderButtonRow(image, color, this.size, enabled, active, composer, cf);
        return t5.z_2.a;
    }
}

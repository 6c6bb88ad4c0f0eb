/*
 * Replays one HeaderComposables.HeaderContent call from seven captured values whenever k is handed
 * a composer.
 */
package app.vpn.ui;

public final class ParameterizedContent implements H5.e_2 {
    public final HeaderModel model;
    public final boolean selected;
    public final float scale;
    public final boolean expanded;
    public final H5.a_2 onClick;
    public final int changed;
    public final int defaults;

    public ParameterizedContent(HeaderModel model, boolean selected, float scale, boolean expanded, H5.a_2 onClick, int changed, int defaults) {
        this.model = model;
        this.selected = selected;
        this.scale = scale;
        this.expanded = expanded;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        F0.q_2 composer = (F0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only the type of changedArg is checked. The saved changed mask gets bit 0 set and goes
        // through F0.c_2.B, while the other six values are passed as stored, so a saved 6 is
        // passed as B(7).
        int updatedChanged = F0.c_2.B(this.changed | 1);
        H5.a_2 onClick = this.onClick;
        int defaults = this.defaults;
        HeaderComposables.HeaderContent(this.model, this.selected, this.scale, this.expanded, onClick, composer, updatedChanged, defaults);
        return t5.z_2.a;
    }

}

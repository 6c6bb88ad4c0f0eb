/*
 * A restart lambda that calls LoginScreenKt.AnimatedSection again with the id, visibility, effect
 * object and content captured at construction, using the Composer it is given.
 */
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCall implements H5.Function2 {
    public final int id;
    public final int badgeSet;
    public final Object effect;
    public final N0.e_2 state;
    public final int todo;
    public final boolean visible;

    public ComposableCall(int i, boolean z, Object obj, N0.e_2 content, int i2, int i3) {
        this.id = i;
        this.visible = z;
        this.effect = obj;
        this.state = content;
        this.badgeSet = i2;
        this.todo = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        LoginScreenKt.AnimatedSection(this.id, this.visible, this.effect, this.state, composer, F0.c_2.B(this.badgeSet | 1), this.todo);
        return Unit.INSTANCE;
    }
}

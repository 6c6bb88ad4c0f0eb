// Stand-in for androidx.glance.GlanceModifier.Companion (Glance): the empty modifier, a. It is a widget.WidgetModifier
// too (GlanceModifier under app/util4's name), so the widget helpers take it.
package u2;

import androidx.glance.GlanceModifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class l_2 implements widget.WidgetModifier {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super GlanceModifier.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public boolean any(Function1<? super GlanceModifier.Element, Boolean> predicate) {
        return false;
    }

    @Override
    public boolean all(Function1<? super GlanceModifier.Element, Boolean> predicate) {
        return true;
    }

    @Override
    public GlanceModifier then(GlanceModifier other) {
        return other;
    }

    @Override
    public String toString() {
        return "GlanceModifier";
    }
}

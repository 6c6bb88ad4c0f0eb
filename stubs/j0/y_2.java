// Stand-in (inert): j0.y_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package j0;

public class y_2 {
    public static final j0.t_2 a = new j0.t_2();
    public static final Object c = new Object();
    // b: the easing TimedFlashJob passes to tween (androidx.compose.animation.core.Easing).
    public static final androidx.compose.animation.core.Easing b = androidx.compose.animation.core.AnimationCoreStandIn.getFastOutSlowInEasing();
    public y_2() {
    }
}

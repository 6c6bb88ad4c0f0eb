// Stand-in for androidx.compose.animation.core.Easing under the name animation.EasingCurve (a renamed caller's name).
package animation;

public interface EasingCurve extends androidx.compose.animation.core.Easing {
}

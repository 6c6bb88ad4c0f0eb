// Stand-in: app.compat.c_2 is Compose's AnimationSpecKt (p = the $default form of tween), handed on to AnimationSpecs.
package app.compat;

public final class c_2 {
    private c_2() {
    }

    public static Object p(int durationMillis, int delayMillis, Object easing, int mask) {
        return AnimationSpecs.tween(durationMillis, delayMillis, easing, mask);
    }
}

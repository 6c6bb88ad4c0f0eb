// Stand-in: p0.p0_2 is the composed-modifier factory of androidx.compose.foundation.layout (its window-insets padding
// kinds, HomeContentLambda's tab area passes kind 3 to Modifier.composed). Nothing is measured here, so the padding it
// composes is the empty modifier.
package p0;

public class p0_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public p0_2() {
    }
    public p0_2(int a0, int a1) {
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return R0.m_2.a;
    }
}

// Stand-in for R8 outlines of Compose composer sequences (R8 name f.d_2): i = end the previous group, start a replace
// group and read its remembered slot; z = the same, then changedInstance; t = set the compound key hash on the current
// node; u = invoke a content lambda and end the node it fills.
package f;

import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    public static Object i(int key, androidx.compose.runtime.Composer composerArg, boolean isNode) {
        F0.q_2 composer = (F0.q_2) composerArg;
        composer.p(isNode);
        composer.Y(key);
        return composer.L();
    }

    public static boolean z(int key, androidx.compose.runtime.Composer composerArg, Object value, boolean isNode) {
        F0.q_2 composer = (F0.q_2) composerArg;
        composer.p(isNode);
        composer.Y(key);
        return composer.i(value);
    }

    public static void t(int hash, androidx.compose.runtime.Composer composerArg, int value, Function2 setter) {
        F0.q_2 composer = (F0.q_2) composerArg;
        composer.j0(Integer.valueOf(hash));
        composer.a(Integer.valueOf(value), setter);
    }

    public static void u(int changed, Function2 content, androidx.compose.runtime.Composer composer, boolean isNode) {
        content.invoke(composer, Integer.valueOf(changed));
        ((F0.q_2) composer).p(isNode);
    }
}

// Stand-in for R8 outlines of Compose composer sequences (R8 name f.d_2): i = end the previous group, start a replace
// group and read its remembered slot; z = the same, then changedInstance; t = set the compound key hash on the current
// node; u = invoke a content lambda and end the node it fills; c and d = hash steps of the data classes (int, boolean);
// l = a text followed by an int (a string template); k = an int between two texts (a string template).
// R8 outlined Firebase encoders' descriptor building here too: q = a map of one annotation by type,
// r = an unmodifiable copy. And CameraX's surface-combination building: w = add a config and a new one made from type,
// size and stream use case to a combination; f = add a combination to a list and start the next one.
package f;

import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    /** A string template: value between prefix and suffix, e.g. (42, "in ", " s") gives "in 42 s". */
    public static String k(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A string template: prefix followed by value, e.g. ("", 3) gives "3". */
    public static String l(String prefix, int value) {
        return prefix + value;
    }

    /** Hash step of the data classes for an int field: (acc + Integer.hashCode(value)) * factor. */
    public static int c(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    /** Hash step of the data classes for a boolean field: (acc + Boolean.hashCode(value)) * factor. */
    public static int d(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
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

    public static void w(L.J0_2 combination, androidx.camera.core.impl.SurfaceConfig config, L.M0_2 type, L.K0_2 size, L.I0_2 streamUseCase) {
        combination.a(config);
        combination.a(A3.g_2.c(type, size, streamUseCase));
    }

    public static L.J0_2 f(java.util.List list, L.J0_2 combination) {
        list.add(combination);
        return new L.J0_2();
    }

    public static java.util.HashMap q(Class type, Object annotation) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(type, annotation);
        return map;
    }

    public static java.util.Map r(java.util.HashMap map) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap(map));
    }
}

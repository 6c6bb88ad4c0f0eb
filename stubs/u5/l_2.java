// Adapter: u5.l_2 is kotlin.collections.ArraysKt with SetsKt.setOf (R8-merged facade): E0 = take(bytes), G0 = toList,
// I0 = setOf(vararg), Z = asList, k0 = copyInto (mask of the defaults), s0 = filterNotNull,
// t0 = first, x0 = joinToString("") of the bytes.
package u5;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static List E0(byte[] array, int count) {
        return ArraysKt.take(array, count);
    }

    public static List G0(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static Set I0(Object... elements) {
        return SetsKt.setOf(elements);
    }

    public static List Z(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static byte[] k0(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset,
                (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static List s0(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    public static Object t0(Object[] array) {
        return ArraysKt.first(array);
    }

    public static String x0(byte[] array, Function1 transform) {
        return ArraysKt.joinToString(array, "", "", "", -1, "...", transform);
    }
}

// Adapter: u5.n_2 is kotlin.collections.CollectionsKt (R8-merged facade): A0, C0 = first(List), D0 = getOrNull,
// G0 = joinToString(separator, prefix, postfix, transform; mask of the defaults), H0 = last(List), K0 = minus(element),
// M0 = plus(Iterable), N0 = plus(element), Q0 = firstOrNull(List), R0 = sorted, S0 = sortedWith, U0 = take,
// V0 = takeLast, X0 = toList, a1 = toMutableSet, b1 = toSet, u0 = chunked, v0 = contains, w0 = distinct.
// (D0, V0 and u0 take the number first, as the shrunk code passes it.)
package u5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    private n_2() {
    }

    public static Object A0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object C0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object D0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static String G0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Object H0(List list) {
        return CollectionsKt.last(list);
    }

    public static ArrayList K0(Iterable iterable, Object element) {
        return (ArrayList) CollectionsKt.minus(iterable, element);
    }

    public static ArrayList M0(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static ArrayList N0(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static Object Q0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List R0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List S0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List U0(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static List V0(int count, List list) {
        return CollectionsKt.takeLast(list, count);
    }

    public static List X0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set a1(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static Set b1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List u0(int size, Iterable iterable) {
        return CollectionsKt.chunked(iterable, size);
    }

    public static boolean v0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static List w0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }
}

// Stand-in for androidx.compose.foundation.lazy.LazyListScope (R8 name r0.f_2): a = item(key, content). The stand-in
// LazyColumn (F.c_2.c) collects the items and composes every one of them (nothing is lazy, nothing scrolls).
package r0;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    /** The items added, in order: key and content. */
    public final List<Object[]> items = new ArrayList<>();
    /** intervals (MutableIntervalList): a(count, interval) = items(count ...); the stand-in LazyColumn composes each
     *  index of an interval whose item content it holds (c0.c_2). */
    public final Intervals a = new Intervals();

    /** androidx.compose.foundation.lazy.layout.MutableIntervalList */
    public static final class Intervals {
        public final List<Object[]> added = new ArrayList<>();

        public void a(int count, Object interval) {
            added.add(new Object[] {count, interval});
        }
    }

    public f_2() {
    }

    public static void a(Object scope, String key, Object content, int defaults) {
        ((f_2) scope).items.add(new Object[] {key, content});
    }
}

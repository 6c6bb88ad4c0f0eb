// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (R8 name r0.c_2): the receiver of an item's content.
package r0;

public class c_2 {
    public static final c_2 INSTANCE = new c_2();

    public c_2() {
    }
}

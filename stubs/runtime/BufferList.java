// Stand-in for androidx.compose.runtime.MutableIntState under the name runtime.BufferList (a renamed caller's name):
// the F0.i0_2 adapter; size() = getIntValue.
package runtime;

public class BufferList extends F0.i0_2 {
    public BufferList() {
        super(0);
    }

    public int size() {
        return f();
    }
}

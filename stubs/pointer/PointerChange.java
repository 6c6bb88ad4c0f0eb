// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (Compose UI, not served by any registry here)
// under the name pointer.PointerChange: pressed now, pressed before, and whether it was consumed.
package pointer;

public class PointerChange {
    public boolean pressed;
    public boolean previousPressed;
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }
}

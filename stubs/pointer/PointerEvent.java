// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (Compose UI, not served by any registry here) under the
// name pointer.PointerEvent: type and the changes.
package pointer;

import java.util.List;

public class PointerEvent {
    public int type;
    public Object changes = List.of();
}

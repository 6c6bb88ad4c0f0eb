// Stand-in for Tink's PrimitiveSet (internal to Tink's keyset handling): primary = the primary entry, entries =
// every entry, in keyset order.
package keysets;

import java.util.ArrayList;
import java.util.List;

public final class PrimitiveGroup {
    public Object primary;
    public final List<streaming.PrimitiveEntry> entries = new ArrayList<>();
}

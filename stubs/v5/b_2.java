// Adapter: v5.b_2 is kotlin.collections.builders.ListBuilder, the list buildList { } fills. The real class is internal
// and final, so this is a plain growable list.
package v5;

import java.util.ArrayList;

public final class b_2<E> extends ArrayList<E> {
}

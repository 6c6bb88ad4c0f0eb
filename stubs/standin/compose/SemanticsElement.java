// Stand-in for the semantics modifier element of androidx.compose.ui (Modifier.semantics): keeps the properties block,
// so the stand-in tree can read the descriptions it sets, as an accessibility reader would; nothing else reads it.
package standin.compose;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SemanticsElement extends ModifierElement {
    public final Function1 properties;

    public SemanticsElement(boolean mergeDescendants, Function1 properties) {
        super("x1.k_2.a", mergeDescendants, properties);
        this.properties = properties;
    }

    /** The content and state descriptions the block sets. */
    public List<String> descriptions() {
        x1.i receiver = new x1.i();
        properties.invoke(receiver);
        return receiver.descriptions;
    }
}

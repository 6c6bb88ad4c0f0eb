// Stand-in for androidx.compose.ui.semantics.ClearAndSetSemanticsElement (clearAndSetSemantics): recorded.
package androidx.compose.ui.semantics;

public final class ClearAndSetSemanticsElement extends standin.compose.ModifierElement {
    /**
     * The properties block is only recorded and never run, unlike Compose, which applies it and
     * clears descendants' semantics.
     */
    public ClearAndSetSemanticsElement(kotlin.jvm.functions.Function1 properties) {
        super("clearAndSetSemantics", properties);
    }
}

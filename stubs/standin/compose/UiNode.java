// Stand-in support: one node the stand-in composer recorded (what a LayoutNode is on a device), with what the
// code set on it: modifier, measure policy, text, and for text fields their value and change handler.
package standin.compose;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class UiNode {
    public final Object payload;
    public UiNode parent;
    public final List<UiNode> children = new ArrayList<>();
    public Object modifier;
    public Object measurePolicy;
    public Object locals;
    public int keyHash;
    /** Text shown by this node (Text, BasicText, a button label ...). */
    public String text;
    /** What kind of composable emitted it ("Text", "TextField", "Layout" ...). */
    public String kind = "Layout";
    /** A text field's value and its handler. */
    public String fieldValue;
    public Function1 onValueChange;
    /** A text field's action for the keyboard's done key (KeyboardActions' onDone), given the action scope. */
    public Function1 onImeAction;
    /** A handler the composable itself takes (Button, IconButton, Switch ...). */
    public Function0 onClick;

    public UiNode(Object payload) {
        this.payload = payload;
    }

    /** The modifier chain, flattened. */
    public List<Object> modifierElements() {
        List<Object> out = new ArrayList<>();
        Modifiers.flatten(modifier, out);
        return out;
    }

    /** What the node's semantics blocks describe it as (content and state descriptions). */
    public List<String> descriptions() {
        List<String> out = new ArrayList<>();
        for (Object e : modifierElements()) {
            if (e instanceof SemanticsElement) {
                out.addAll(((SemanticsElement) e).descriptions());
            }
        }
        return out;
    }

    /** The click this node answers to: its own handler or a clickable/toggleable modifier. */
    public Clickable clickable() {
        if (onClick != null) {
            Function0 handler = onClick;
            return handler::invoke;
        }
        for (Object e : modifierElements()) {
            if (e instanceof Clickable) {
                return (Clickable) e;
            }
        }
        return null;
    }

    public boolean isVisible() {
        return true;
    }

    @Override
    public String toString() {
        return kind + (text != null ? "(\"" + text + "\")" : fieldValue != null ? "[" + fieldValue + "]" : "");
    }
}

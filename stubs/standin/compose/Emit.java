// Stand-in support: how the stand-in composables (Text, Button, Spacer ...) emit their node through the composer.
package standin.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class Emit {
    private Emit() {
    }

    /**
     * Starts a node group and returns its node; close() ends it. The node group stands in a group keyed by the kind,
     * as a composable's own group is keyed: a node of another kind at that place is not taken for it.
     */
    public static UiNode open(Composer composer, String kind, Object modifier) {
        ComposerImpl c = (ComposerImpl) composer;
        c.Y(kind.hashCode());
        c.c0();
        if (c.O_3) {
            c.l(p1.j_2.b);
        } else {
            c.m0();
        }
        UiNode node = c.currentNode();
        node.kind = kind;
        node.modifier = modifier;
        return node;
    }

    public static void close(Composer composer) {
        ((ComposerImpl) composer).p(true);
        ((ComposerImpl) composer).p(false);
    }

    /** A node without children. */
    public static UiNode leaf(Composer composer, String kind, Object modifier) {
        UiNode node = open(composer, kind, modifier);
        close(composer);
        return node;
    }

    /** A node showing text. */
    public static UiNode text(Composer composer, String kind, Object text, Object modifier) {
        UiNode node = open(composer, kind, modifier);
        node.text = text == null ? null : text.toString();
        close(composer);
        return node;
    }
}

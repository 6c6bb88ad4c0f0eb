// Stand-in for Glance's applier (androidx.glance): while a widget's content is composed, the Glance
// composables below append their nodes to the innermost open node here. This file is the stand-in's own
// plumbing, not a Glance class.
package androidx.glance.appwidget;

import androidx.glance.Emittable;
import androidx.glance.EmittableWithChildren;
import androidx.glance.GlanceModifier;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GlanceComposition {
    private static final ThreadLocal<ArrayDeque<EmittableWithChildren>> open = ThreadLocal.withInitial(ArrayDeque::new);

    private GlanceComposition() {
    }

    public static GlanceModifier modifierOrEmpty(GlanceModifier modifier) {
        return modifier == null ? u2.l_2.a : modifier;
    }

    /** Adds a leaf to the node being composed; outside a widget composition it is dropped. */
    public static void emit(Emittable node) {
        EmittableWithChildren parent = open.get().peek();
        if (parent != null) {
            parent.getChildren().add(node);
        }
    }

    /** Adds a node with children and composes its content inside it. */
    public static void emitWithChildren(EmittableWithChildren node, Object content, Object scope, Object composer) {
        emit(node);
        open.get().push(node);
        try {
            invoke(content, scope, composer);
        } finally {
            open.get().pop();
        }
    }

    /** Composes content into root (the tree of one widget update). */
    public static void composeInto(EmittableWithChildren root, Runnable composition) {
        open.get().push(root);
        try {
            composition.run();
        } finally {
            open.get().pop();
        }
    }

    /**
     * Composes a widget's content (a composable lambda) into root, with LocalContext and LocalSize provided.
     * Runs once on the Compose stand-in's composer (standin.compose.ComposeRoot): a widget update is one pass.
     */
    public static void compose(EmittableWithChildren root, Object content, android.content.Context context, long size) {
        standin.compose.ComposeRoot composition = new standin.compose.ComposeRoot(context);
        composition.getRootLocals().put(u2.h_2.b, context);
        composition.getRootLocals().put(u2.h_2.a, new M1.h_2(size));
        try {
            composition.setContent((composer, changed) -> {
                // Every pass rebuilds the widget's nodes from scratch.
                root.getChildren().clear();
                composeInto(root, () -> invoke(content, null, composer));
                return kotlin.Unit.INSTANCE;
            });
        } finally {
            composition.dispose();
        }
    }

    @SuppressWarnings("unchecked")
    public static void invoke(Object content, Object scope, Object composer) {
        if (content == null) {
            return;
        }
        if (scope != null && content instanceof Function3) {
            ((Function3<Object, Object, Object, Object>) content).invoke(scope, composer, 0);
        } else if (content instanceof Function2) {
            ((Function2<Object, Object, Object>) content).invoke(composer, 0);
        } else if (content instanceof Function3) {
            ((Function3<Object, Object, Object, Object>) content).invoke(scope, composer, 0);
        } else {
            throw new IllegalArgumentException("not a composable lambda: " + content.getClass().getName());
        }
    }
}

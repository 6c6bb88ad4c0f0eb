// Stand-in for androidx.glance.layout.PaddingKt (Glance) under the name a.a_2: J = padding(modifier,
// start, top, end, defaults), Q = a padding in dp; m = kotlin.io.CloseableKt.closeFinally; k = CameraX's
// Threads.checkMainThread; f = kotlinx.serialization.json.Json(builderAction), built from the defaults.
// R8 merged emoji2's EmojiCompat.MetadataRepoLoaderCallback here too: H = onFailed (the failure is kept).
// R8 merged Compose UI's AlphaKt here too: j = Modifier.alpha(alpha).
package a;

import java.io.Closeable;

public final class a_2 {
    private a_2() {
    }

    public static u2.n_2 J(u2.n_2 modifier, float start, float top, float end, int defaults) {
        float s = (defaults & 1) != 0 ? 0f : start;
        float t = (defaults & 2) != 0 ? 0f : top;
        float e = (defaults & 4) != 0 ? 0f : end;
        return modifier.d(new B2.p_2(Q(s), Q(t), Q(e), Q(0f)));
    }

    public static B2.o_2 Q(float dp) {
        return new B2.o_2(2, dp);
    }

    public static void k() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public static void m(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static kotlinx.serialization.json.Json f(kotlin.jvm.functions.Function1 builderAction) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction);
    }

    public Throwable failure;

    public void H(Throwable throwable) {
        this.failure = throwable;
    }

    /** Compose's Modifier.alpha(alpha) (R8 merged it here): records itself on the modifier chain. */
    public static R0.p_2 j(R0.p_2 modifier, float alpha) {
        return modifier.f(new standin.compose.ModifierElement("alpha", alpha));
    }

    /**
     * g = the app's alert dialog (R8 merged it here): onDismissRequest, title, text, confirmButton, dismissButton
     * (null when absent), composer, changed, defaults. The slots are composed in place under one "AlertDialog" node
     * (no window is made); the dismiss request stays on the node as its click.
     */
    public static void g(Object onDismissRequest, Object title, Object text, Object confirmButton, Object dismissButton,
            Object composer, int changed, int defaults) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        standin.compose.UiNode node = standin.compose.Emit.open(c, "AlertDialog", null);
        node.onClick = (kotlin.jvm.functions.Function0) onDismissRequest;
        for (Object slot : new Object[] {title, text, confirmButton, dismissButton}) {
            if (slot != null) {
                ((kotlin.jvm.functions.Function2) slot).invoke(c, Integer.valueOf(0));
            }
        }
        standin.compose.Emit.close(c);
    }

    // R8 merged the app's two dialog buttons here too: c = the filled button, d = the text button
    // (onClick, content, composer, changed). Each is a Button node that keeps onClick and holds
    // what its content emits.
    public static void c(kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        standin.compose.UiNode node = standin.compose.Emit.open(composer, "Button", R0.m_2.a);
        node.onClick = onClick;
        content.invoke(composer, Integer.valueOf(changed >> 3 & 0xe));
        standin.compose.Emit.close(composer);
    }

    public static void d(kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        standin.compose.UiNode node = standin.compose.Emit.open(composer, "TextButton", R0.m_2.a);
        node.onClick = onClick;
        content.invoke(composer, Integer.valueOf(changed >> 3 & 0xe));
        standin.compose.Emit.close(composer);
    }
}

// Stand-in support: the composition locals a device's AndroidComposeView provides at the root, made from the Context.
package standin.compose;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

final class RootLocals {
    private RootLocals() {
    }

    static void provide(ComposeRoot root) {
        Context context = root.getContext();
        root.getRootLocals().put(AndroidCompositionLocals_androidKt.b, context);
        root.getRootLocals().put(AndroidCompositionLocals_androidKt.a, context.getResources().getConfiguration());
        // A new View made from the context is provided here, where a device provides the
        // AndroidComposeView hosting the composition.
        root.getRootLocals().put(AndroidCompositionLocals_androidKt.f, new View(context));
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        root.getRootLocals().put(q1.i0_2.h, M1.c_2.of(metrics.density, context.getResources().getConfiguration().fontScale));
        root.getRootLocals().put(q1.i0_2.i, new W0.j_2());
        root.getRootLocals().put(q1.i0_2.l, new haptic.Haptics());
    }
}

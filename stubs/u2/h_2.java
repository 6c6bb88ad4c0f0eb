// Stand-in for androidx.glance.CompositionLocalsKt under the name u2.h_2 (Glance): a = LocalSize (the DpSize
// of the widget being composed), b = LocalContext. Both are provided by provideContent.
package u2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class h_2 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No default size");
    });
    public static final ProvidableCompositionLocal b = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No default context");
    });

    private h_2() {
    }
}

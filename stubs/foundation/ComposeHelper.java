// Stand-in for androidx.compose.foundation.ScrollKt under the name foundation.ComposeHelper: rememberScrollState,
// verticalScroll (recorded; nothing scrolls).
package foundation;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    public static Object rememberScrollState(androidx.compose.runtime.Composer composer) {
        return F.c_2.P(composer);
    }

    public static R0.p_2 verticalScroll(Object modifier, Object state) {
        return F.c_2.Y(modifier, state);
    }
}

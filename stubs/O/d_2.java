// Stand-in for androidx.core.view.inputmethod.EditorInfoCompat's API 30 path (androidx.core, not served by any
// registry here) under the R8 name O.d_2: j = setInitialSurroundingText on the platform EditorInfo.
package O;

import android.view.inputmethod.EditorInfo;

public final class d_2 {
    private d_2() {
    }

    public static void j(EditorInfo editorInfo, CharSequence text) {
        editorInfo.setInitialSurroundingText(text);
    }
}

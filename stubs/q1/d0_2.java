// Stand-in for androidx.compose.ui.platform.ClipEntry (Compose UI, not served by any registry here) under the R8 name
// q1.d0_2: a = the ClipData it wraps.
package q1;

import android.content.ClipData;

public final class d0_2 {
    public final ClipData a;

    public d0_2(ClipData clipData) {
        this.a = clipData;
    }
}

// Stand-in (inert): androidx.compose.foundation.selection.f_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package androidx.compose.foundation.selection;

public class f_2 {
    public f_2() {
    }
}

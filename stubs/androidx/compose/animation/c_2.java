// Stand-in (inert): androidx.compose.animation.c_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package androidx.compose.animation;

public class c_2 {
    public c_2() {
    }
}

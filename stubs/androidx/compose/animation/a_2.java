// Stand-in (inert): androidx.compose.animation.a_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package androidx.compose.animation;

public class a_2 {
    public static final int b = 0;
    public a_2() {
    }
}

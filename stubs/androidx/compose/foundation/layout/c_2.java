// Stand-in (inert): androidx.compose.foundation.layout.c_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package androidx.compose.foundation.layout;

public class c_2 {
    public Object b;
    public c_2() {
    }
    public float b() {
        return 0f;
    }
    public float c() {
        return 0f;
    }
}

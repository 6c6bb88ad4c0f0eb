// Stand-in (inert): C0.TextKt is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package C0;

public class TextKt {
    public TextKt() {
    }
}

// Stand-in (inert): runtime.ComposeFlags is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package runtime;

public class ComposeFlags {
    public ComposeFlags() {
    }
    public static int updateChangedFlags(int a0) {
        return 0;
    }
}

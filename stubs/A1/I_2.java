// Stand-in (inert): A1.I_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package A1;

public class I_2 {
    public I_2() {
    }
    public I_2(String a0) {
    }
}

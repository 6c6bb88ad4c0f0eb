// Stand-in (inert): Y0.J_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package Y0;

public class J_2 {
    public J_2() {
    }

    /** SolidColor(color): the brush of one colour. */
    public J_2(long color) {
    }
}

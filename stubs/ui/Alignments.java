// Stand-in (inert): ui.Alignments is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package ui;

public class Alignments {
    public static final Object boxAlignment = new Object();
    public static final Object centerVertically = new Object();
    public Alignments() {
    }
}

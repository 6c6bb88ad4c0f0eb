// Stand-in (inert): text.FontWeights is FontWeight under a renamed caller's name (as E1.u_2, which it extends);
// labelWeight and valueWeight are FontWeight constants the renaming does not name, so they are placeholders like
// E1.u_2's (nothing is measured or drawn).
package text;

public class FontWeights extends E1.u_2 {
    public static final FontWeights labelWeight = null;
    public static final FontWeights valueWeight = null;

    public FontWeights(int weight) {
        super(weight);
    }
}

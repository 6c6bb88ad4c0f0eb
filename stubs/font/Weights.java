// Stand-in (inert): font.Weights is FontWeight under a renamed caller's name (as E1.u_2, which it extends); strong is
// one of FontWeight's constants, which one the renaming does not show, so it is a placeholder like E1.u_2's (nothing
// is measured or drawn).
package font;

public class Weights extends E1.u_2 {
    public static final Weights strong = null;

    public Weights(int weight) {
        super(weight);
    }
}

// Stand-in (inert): F0.ComposerImpl is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package F0;

public class ComposerImpl {
    public ComposerImpl() {
    }
    public boolean B() {
        return false;
    }
    public Object L() {
        return null;
    }
    public void R() {
    }
    public void Y(int a0) {
    }
    public void j0(Object a0) {
    }
    public void p(boolean a0) {
    }
}

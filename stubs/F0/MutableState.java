// Stand-in (inert): F0.MutableState is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package F0;

public class MutableState {
    public MutableState() {
    }
    public Object getValue() {
        return null;
    }
    public void setValue(Object a0) {
    }
    public void setValue(boolean a0) {
    }
}

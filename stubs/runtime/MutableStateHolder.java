// Stand-in (inert): runtime.MutableStateHolder is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package runtime;

public class MutableStateHolder {
    public MutableStateHolder() {
    }
    public Object getValue() {
        return null;
    }
}

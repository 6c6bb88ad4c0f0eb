// Stand-in (inert): modifier.BoxKt is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package modifier;

public class BoxKt {
    public BoxKt() {
    }
    public static modifier.ClickHandler materializeModifier(Object a0, Object a1) {
        return null;
    }
}

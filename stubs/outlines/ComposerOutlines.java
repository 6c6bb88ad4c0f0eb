// Stand-in (inert): outlines.ComposerOutlines is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn).
package outlines;

public class ComposerOutlines {
    public ComposerOutlines() {
    }
    public static Object rememberedInNewGroup(int a0, Object a1, boolean a2) {
        return null;
    }
    public static void updateCompositeKeyHash(int a0, Object a1, int a2, Object a3) {
    }

    public static void applyKeyHash(int a0, Object a1, int a2, Object a3) {
        updateCompositeKeyHash(a0, a1, a2, a3);
    }
}

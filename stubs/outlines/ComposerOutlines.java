// Stand-in: outlines.ComposerOutlines holds R8 outlines of Compose calls the code uses: rememberedInNewGroup runs the
// composer calls it stands for; the key-hash outlines record nothing (nothing is measured or drawn).
package outlines;

public class ComposerOutlines {
    public ComposerOutlines() {
    }
    /** The R8 outline: end the current group (p(isNode)), start the group of key, then rememberedValue (L). */
    public static Object rememberedInNewGroup(int a0, Object a1, boolean a2) {
        F0.q_2 composer = (F0.q_2) a1;
        composer.p(a2);
        composer.Y(a0);
        return composer.L();
    }
    public static void updateCompositeKeyHash(int a0, Object a1, int a2, Object a3) {
    }

    public static void applyKeyHash(int a0, Object a1, int a2, Object a3) {
        updateCompositeKeyHash(a0, a1, a2, a3);
    }
}

// Stand-in for R8's toString outline gathered under the name F.s_2 (shrunk code): b = append a boolean and the
// closing suffix.
package F;

public final class s_2 {
    private s_2() {
    }

    public static String b(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}

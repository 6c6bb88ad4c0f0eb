// Stand-in for R8's string outlines gathered under the name A.f_2 (shrunk code of the app and its libraries):
// j/k = concatenation, m = append value and suffix, h = append number and suffix, f = the exception
// "checkNotNull" throws.
package A;

public final class f_2 {
    private f_2() {
    }

    public static String j(String a, String b) {
        return a + b;
    }

    public static String k(String a, String b, String c) {
        return a + b + c;
    }

    public static String m(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String h(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static IllegalStateException f(String message) {
        return new IllegalStateException(message);
    }
}

package u;

/**
 * The app's hashCode/toString outlines under the name R8 gave them: a hash step adds a value's
 * hash to the running hash and multiplies it by mult (a: a long, b and c: an object, null adding
 * 0); e, f and g join texts.
 */
public final class b_2 {
    private b_2() {
    }

    public static int a(int acc, int mult, long value) {
        return (acc + Long.hashCode(value)) * mult;
    }

    public static int b(Object value, int acc, int mult) {
        return (acc + (value == null ? 0 : value.hashCode())) * mult;
    }

    public static int c(Object value, int acc, int mult) {
        return (acc + (value == null ? 0 : value.hashCode())) * mult;
    }

    public static String e(long value, String prefix) {
        return prefix + value;
    }

    public static String f(String a, String b) {
        return a + b;
    }

    public static String g(String a, String b, String c) {
        return a + b + c;
    }
}

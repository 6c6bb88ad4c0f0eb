package util;

/**
 * Shared step of string concatenation: the three parts joined in order.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}

package util;

/**
 * The outlined string concatenation the compiled code calls: the three parts in order.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }}

// Stand-in for an unidentified library helper under the name Z4.k_2: b(int). Its one caller (CoreUtils.putIntValues,
// which nothing calls) stores the result as a map value, so it is taken as boxing the int.
package Z4;

public final class k_2 {
    private k_2() {
    }

    public static Integer b(int value) {
        return value;
    }
}

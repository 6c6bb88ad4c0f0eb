// Adapter: t5.Unit is kotlin.Unit under its real name (the same value as t5.z_2; see t5.Bridge).
package t5;

public final class Unit extends z_2 {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }
}

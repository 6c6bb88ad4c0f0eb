// Adapter: core.UnitValue is kotlin.Unit (the same value as t5.z_2; see t5.Bridge).
package core;

public final class UnitValue extends t5.z_2 {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}

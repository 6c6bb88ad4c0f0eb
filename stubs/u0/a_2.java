// Stand-in for androidx.compose.foundation.selection.SelectableGroupKt under its R8 name u0.a_2: X = the semantics
// block of Modifier.selectableGroup() (nothing reads semantics here, so it sets nothing).
package u0;

public final class a_2 {
    private a_2() {
    }

    public static final kotlin.jvm.functions.Function1 X = properties -> kotlin.Unit.INSTANCE;
}

// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryKt (Compose runtime-saveable) under the name
// saveable.SaveableLocals: localRegistry = LocalSaveableStateRegistry.
package saveable;

public final class SaveableLocals {
    public static final F0.Z0_2 localRegistry = new F0.Z0_2(null);

    private SaveableLocals() {
    }
}

// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry (Compose runtime-saveable) under the name
// saveable.SaveableStateRegistry: values restored by key (each taken once) and the providers of the values to save.
package saveable;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Map;

public class SaveableStateRegistry {
    public final Map<String, Object> restored = new HashMap<>();
    public final Map<String, Function0<Object>> providers = new HashMap<>();

    public Object consumeRestored(String key) {
        return restored.remove(key);
    }
}

// Stand-in for androidx.compose.runtime.saveable.SaveableHolder (Compose runtime-saveable) under the name
// saveable.SaveableHolder: the value rememberSaveable keeps, with what saves it and under which key.
package saveable;

import savers.Saver;

public final class SaveableHolder {
    public Saver saver;
    public SaveableStateRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;

    public SaveableHolder(Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }
}

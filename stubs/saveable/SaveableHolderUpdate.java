// Stand-in for the side effect rememberSaveable records (SaveableHolder.update, Compose runtime-saveable) under the
// name saveable.SaveableHolderUpdate: puts the current saver, registry, key, value and inputs into the holder and
// registers the value with the registry under the key.
package saveable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import savers.Saver;

public final class SaveableHolderUpdate implements Function0<Unit> {
    public final SaveableHolder holder;
    public final Saver saver;
    public final SaveableStateRegistry registry;
    public final String key;
    public final Object value;
    public final Object[] inputs;

    public SaveableHolderUpdate(SaveableHolder holder, Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Unit invoke() {
        holder.saver = saver;
        holder.registry = registry;
        holder.key = key;
        holder.value = value;
        holder.inputs = inputs;
        if (registry != null) {
            registry.providers.put(key, () -> saver.save.invoke(holder.value));
        }
        return Unit.INSTANCE;
    }
}

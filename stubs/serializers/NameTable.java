// Adapter: serializers.NameTable is kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (addElement).
package serializers;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class NameTable extends PluginGeneratedSerialDescriptor {
    public NameTable(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}

// Adapter: i6.O_2 is kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (m = addElement, e = the element
// names in the order added, i = getElementDescriptor as g6.e_2).
package i6;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class O_2 extends PluginGeneratedSerialDescriptor {
    public O_2(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
        this.e = new String[elementsCount];
    }

    public final String[] e;
    private int added;

    public final void m(String name, boolean isOptional) {
        addElement(name, isOptional);
        e[added++] = name;
    }

    public final g6.e_2 i(int index) {
        return new g6.e_2(getElementDescriptor(index));
    }
}

// Adapter: g6.e_2 stands for kotlinx.serialization.descriptors.SerialDescriptorImpl (internal in the real library)
// over a real descriptor: e = the element names, f = the element descriptors (as g6.e_2, one level: theirs are
// filled when they are wrapped on their own), e() = serialName.
package g6;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class e_2 {
    public final SerialDescriptor descriptor;
    public final String[] e;
    public final e_2[] f;

    public e_2(SerialDescriptor descriptor) {
        this(descriptor, true);
    }

    private e_2(SerialDescriptor descriptor, boolean withElements) {
        this.descriptor = descriptor;
        int count = descriptor.getElementsCount();
        this.e = new String[count];
        this.f = new e_2[count];
        for (int i = 0; i < count; i++) {
            e[i] = descriptor.getElementName(i);
            if (withElements) {
                f[i] = new e_2(descriptor.getElementDescriptor(i), false);
            }
        }
    }

    public String e() {
        return descriptor.getSerialName();
    }
}

// Stand-in for com.google.firebase.encoders.FieldDescriptor under the name s4.c_2 (Firebase encoders): a field's
// name and its annotations by type.
package s4;

import java.util.Map;

public final class c_2 {
    public final String name;
    public final Map properties;

    public c_2(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}

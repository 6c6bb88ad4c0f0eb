// Adapter: e6.d_2 is kotlinx.serialization.UnknownFieldException(index). The real class is final,
// so this one extends its superclass SerializationException with the same message.
package e6;

import kotlinx.serialization.SerializationException;

public final class d_2 extends SerializationException {
    public d_2(int index) {
        super("An unknown field for index " + index);
    }

    public d_2(String message) {
        super(message);
    }
}

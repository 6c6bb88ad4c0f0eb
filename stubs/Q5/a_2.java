// Adapter: Q5.a_2 is kotlin.text.Charsets (a = UTF_8); the object is final, so this gives its charset.
package Q5;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}

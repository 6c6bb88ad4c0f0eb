// Stand-in for androidx.core.view.ViewCompat's static state (androidx.core, not served by any registry here) under the
// name f2.v_2: a = a reflected field the class keeps, read and not used by the code; none here.
package f2;

import java.lang.reflect.Field;

public final class v_2 {
    public static final Field a = null;

    private v_2() {
    }
}

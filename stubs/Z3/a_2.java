// Adapter: Z3.a_2 is Tink's com.google.crypto.tink.config.internal.TinkFipsUtil (a = useOnlyFips(); the field a is
// its logger, named after the class as Tink names it).
package Z3;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.logging.Logger;

public final class a_2 {
    public static final Logger a = Logger.getLogger(TinkFipsUtil.class.getName());

    private a_2() {
    }

    public static boolean a() {
        return TinkFipsUtil.useOnlyFips();
    }
}

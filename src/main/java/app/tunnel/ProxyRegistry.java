package app.tunnel;

import app.logging.Logger2;
import app.util3.CompatUtilsKt;

/**
 * Abstract holder for one shared static logger. It has no instance members.
 */
public abstract class ProxyRegistry {
    public static final Logger2 logger = CompatUtilsKt.createPrettyPrinter(new ValueFormatter(21));
}

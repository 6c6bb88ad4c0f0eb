// Stand-in for androidx.arch.core.util.Function (AndroidX arch core, not served by any registry here).
package androidx.arch.core.util;

public interface Function<I, O> {
    O apply(I input);
}

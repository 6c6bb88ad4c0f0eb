// Stand-in for androidx.lifecycle.Observer (lifecycle runtime, not served by any registry here) under the R8 name
// androidx.lifecycle.D_2: a = onChanged.
package androidx.lifecycle;

public interface D_2 {
    void a(Object value);
}

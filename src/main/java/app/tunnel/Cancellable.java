/*
 * Single-method callback interface for anything that can be cancelled.
 */
package app.tunnel;

public interface Cancellable {
    void cancel();
}

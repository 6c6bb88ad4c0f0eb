/*
 * Declares a single method, label(), through which each outbound tag gives its text form.
 */
package app.tunnel;

public interface OutboundTag {
    String label();
}

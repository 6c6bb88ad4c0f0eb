/*
 * Checked exception that carries only a message, with no cause or extra state.
 */
package app.settings;

public final class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}

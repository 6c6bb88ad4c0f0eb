/*
 * Marker type shared by the outcomes of an update check.
 */
package app.settings;

public interface UpdateCheckResult {
}

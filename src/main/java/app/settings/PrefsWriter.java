package app.settings;

/**
 * Common type of the outcomes of a device registration such as LimitReached (the account's
 * device limit was reached).
 */
public interface PrefsWriter {
}

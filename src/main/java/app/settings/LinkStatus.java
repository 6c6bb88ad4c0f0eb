/*
 * Four link states, as constants with no data or behaviour.
 */
package app.settings;

public enum LinkStatus {
    EMPTY,
    NOT_LINK,
    FOREIGN_LINK,
    OTHER_APP
}

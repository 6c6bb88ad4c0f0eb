/*
 * Four named restore choices; the enum holds no data or logic.
 */
package app.tunnel;

public enum RestoreAction {

    NONE,
    RESTORE,
    WAIT_THEN_RESTORE,
    NOTICE_ONLY,
}

/*
 * Eight menu actions with ordinals 0 to 7 in declaration order, with Permission first and
 * DeleteAccount last.
 */
package app.tv;

public enum MenuAction {
    Permission,
    PermissionDenied,
    Pay,
    Support,
    Update,
    Logout,
    Report,
    DeleteAccount
}

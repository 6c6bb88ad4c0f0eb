/*
 * Singleton exposed as PushAction.Companion. It has no members.
 */
package app.settings;

public final class PushActionCompanion {
    public static final PushActionCompanion instance = new PushActionCompanion();
}

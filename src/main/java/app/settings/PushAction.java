/*
 * Marker type shared by the actions handlePush can build from a push.
 */
package app.settings;

public interface PushAction {
    PushActionCompanion Companion = PushActionCompanion.instance;
}

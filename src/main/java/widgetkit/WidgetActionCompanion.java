package widgetkit;

/**
 * WidgetActionActivity's companion; it carries no members (the actions are plain strings).
 */
public final class WidgetActionCompanion {
}

package picker;

/**
 * WidgetServerPickerActivity's companion; it carries no members (the picker's scope is a static
 * field of the activity).
 */
public final class PickerCompanion {
}

package app.tunnel;

/**
 * A routing instruction about an outbound tag, such as a pin from one tag to another.
 */
public interface RouteTag {
}

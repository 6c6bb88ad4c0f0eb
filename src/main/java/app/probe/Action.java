package app.probe;

/**
 * What the stall monitor asks the service to do: Close, TtlOverride or Event.
 */
public interface Action {
}

package app.tunnel;

/**
 * An event the tunnel health monitor handles (connect, reload, underlay change, start done ...).
 */
public interface EngineEvent {
}

package app.tunnel;

/** Outcome of a tunnel connect request. */
public interface EngineOutcome {}

package app.tunnel;

/** Outcome of a probe. */
public interface ProbeOutcome {
}

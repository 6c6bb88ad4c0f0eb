package app.probe;

/**
 * Result of a speed probe: MeasuredSpeed or SkippedSpeed.
 */
public interface SpeedProbe {
}

// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker1D.Strategy (Compose UI, not served by any
// registry here) under the name app.sampling.EstimatorMode: the two estimators VelocityEstimator knows.
package app.sampling;

public enum EstimatorMode {
    Lsq2,
    Impulse
}

package app.sampling;

import app.util.CommonUtils;
import checks.Preconditions;

/**
 * This class tracks the history of input samples for a single axis and estimates the velocity from it.
 */
public final class VelocityEstimator {
    public final EstimatorMode mode;
    /**
     * Ring buffer length; at most this many samples take part in one estimate.
     */
    private static final int HISTORY_SIZE = 20;
    private static final int HORIZON_MILLIS = 100;  // samples older than HORIZON_MILLIS relative to the newest sample are ignored
    private static final int HORIZON_TIMEOUT = 40;  // history is cut if there's a gap above HORIZON_TIMEOUT milliseconds between successive samples

    public int index;
    public final DataPointAtTime[] samples = new DataPointAtTime[HISTORY_SIZE];
    public final float[] dataPoints = new float[HISTORY_SIZE];  // <-- these arrays will be reused for consecutive calculations
    public final float[] timeOffsets = new float[HISTORY_SIZE];

    public final boolean differential;
    public final int minSamples;
    public final float[] coefficients = new float[3]; // <-- reused output buffer for the polynomial fit

    public VelocityEstimator() {
        this(false, EstimatorMode.Lsq2);
    }

    public VelocityEstimator(int unused) {
        this(true, EstimatorMode.Impulse);
    }

    public VelocityEstimator(boolean differential, EstimatorMode estimatorMode) {
        this.differential = differential;
        this.mode = estimatorMode;

        // Differential axes support only Impulse; asking for Lsq2 on them fails at construction.
        if (differential && estimatorMode.equals(EstimatorMode.Lsq2)) {
            throw new IllegalStateException("Lsq2 not (yet) supported for differential axes");
        }

        // The quadratic fit needs three points, while one impulse segment needs two.
        this.minSamples = switch (estimatorMode) {
            case Lsq2 -> 3;
            case Impulse -> 2;
        };
    }

    /**
     * Adds a new data point to the pointing history for a single axis.
     *
     * @param dataPoint the value of the data point that needs to be added
     * @param timeMillis the timestamp when the data point was recorded
     */
    public final void addSample(float dataPoint, long timeMillis) {
        // index always names the newest slot. Advancing before writing means that once all 20
        // slots are filled, the oldest sample is overwritten.
        var currentIndex = (index + 1) % HISTORY_SIZE;
        index = currentIndex;
        var point = samples[currentIndex];
        // Slots are created on first use and reused afterwards, so a null slot marks the end of
        // the recorded history.
        if (point == null) {
            point = new DataPointAtTime();
            samples[currentIndex] = point;
        }
        point.time = timeMillis;
        point.dataPoint = dataPoint;
    }

    /**
     * Estimates the current velocity for a single axis based on the stored samples.
     *
     * @param maximumVelocity the maximum allowed velocity which should not be exceeded by the calculated value
     * @return a value which describes the estimated velocity for a single axis, taking the history into account
     */
    public final float estimateVelocity(float maximumVelocity) {
        float velocity = 0f;
        // Written as !(x > 0) so that NaN is rejected along with zero and negative values.
        if (!(maximumVelocity > 0.0f)) {
            Preconditions.throwIllegalArgument("maximumVelocity should be a positive value. You specified=".concat(String.valueOf(maximumVelocity)));
        }

        var n = 0; // number of samples copied into timeOffsets and dataPoints

        // generate arrays with time difference and actual sample data
        var idx = index;
        var newestSample = samples[idx];
        if (newestSample != null) {
            var previousSample = newestSample;
            do {
                var sample = samples[idx];
                if (sample == null) break;
                float age = newestSample.time - sample.time;
                float gap = Math.abs(sample.time - previousSample.time);
                // For Lsq2 or differential axes the gap is measured between neighbouring samples.
                // Otherwise previousSample stays the newest sample, so the gap equals the age and
                // the 40 ms limit acts as the horizon.
                previousSample = (mode == EstimatorMode.Lsq2 || differential) ? sample : newestSample;

                // Stop at samples that are too old or separated by too long a pause.
                if (age > HORIZON_MILLIS || gap > HORIZON_TIMEOUT) break;

                dataPoints[n] = sample.dataPoint;
                // Offsets run newest first and are zero or negative; samples at 1000, 990 and 975
                // ms give 0, -10 and -25.
                timeOffsets[n] = -age; // [ms]
                n++;

                idx = (idx == 0) ? (HISTORY_SIZE - 1) : (idx - 1);
            } while (n < HISTORY_SIZE);

            if (n >= minSamples) {
                float perMillisecond = switch (mode) {
                    case Lsq2 -> {
                        float slope = 0f;
                        try {
                            CommonUtils.fitPolynomial(timeOffsets, dataPoints, n, coefficients);
                            // coefficients[1] is taken as the slope in units per millisecond at
                            // offset zero, the newest sample.
                            slope = coefficients[1];
                        } catch (IllegalArgumentException ignored) {
                            // a failed fit leaves the velocity at zero
                        }
                        yield slope;
                    }
                    case Impulse -> {
                        // Accumulates the signed area under the velocity profile, segment by segment.
                        var area = 0f;
                        var dtPrevious = timeOffsets[n - 1];
                        var dt = dtPrevious;
                        // Walks from the oldest copied sample toward the newest.
                        for (var i = n - 1; i > 0; i--) {
                            dt = timeOffsets[i - 1];
                            // Samples with equal timestamps are skipped, which avoids dividing by
                            // zero.
                            if (dtPrevious != dt) {
                                float velVector;
                                if (differential) {
                                    // On a differential axis each value is already a change, so it
                                    // is divided by the elapsed time alone.
                                    velVector = -dataPoints[i - 1] / (dtPrevious - dt);
                                } else {
                                    // Newer minus older over a positive interval: 5 at -10 ms and
                                    // 25 at 0 ms give 2 per ms.
                                    velVector = (dataPoints[i] - dataPoints[i - 1]) / (dtPrevious - dt);
                                }
                                // sqrt(2·|area|) turns the accumulated area back into a velocity,
                                // the same conversion used for the result.
                                float vel = velVector - Math.signum(area) * (float) Math.sqrt(Math.abs(area) * 2);
                                var areaSegment = vel * Math.abs(velVector);
                                // The most recent segment counts half.
                                areaSegment *= (i == n - 1) ? 0.5f : 1f;
                                area += areaSegment;
                            }
                            dtPrevious = dt;
                        }
                        yield Math.signum(area) * (float) Math.sqrt(Math.abs(area) * 2); // velocity matching the accumulated area
                    }
                };
                // For example, 2 per ms becomes 2000 per second.
                velocity = perMillisecond * 1000f;  // X1000: per millisecond to per second
            }
        }

        // sanity check that the maximum velocity is within reasonable values
        if (velocity != 0.0f && !Float.isNaN(velocity)) {
            if (velocity > 0.0f) {
                if (velocity > maximumVelocity) velocity = maximumVelocity;
            } else {
                if (velocity < -maximumVelocity) return -maximumVelocity;
            }
            return velocity;
        }

        return 0.0f;
    }
}

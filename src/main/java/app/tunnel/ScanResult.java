/*
 * Holds the outcome of one scan: a Verdict, a cores figure, a throughput in bytes per second and a
 * streak count. Equality compares all four fields, and cores is compared with Double.compare, so
 * NaN equals NaN and 0.0 differs from -0.0.
 */
package app.tunnel;

public final class ScanResult {
    public final Verdict verdict;
    public final double cores;
    public final long bytesPerSecond;
    public final int streak;

    /**
     * Builds a skipped result with verdict SKIPPED and zero cores and bytes. Bit 8 of mask clears
     * the streak: (3, 8) and (3, 9) give streak 0, while (3, 0) keeps 3.
     */
    public ScanResult(int streak, int mask) {
        this(Verdict.SKIPPED, 0.0, 0L, (mask & 8) != 0 ? 0 : streak);
    }

    public ScanResult(Verdict verdict, double cores, long bytesPerSecond, int streak) {
        this.verdict = verdict;
        this.cores = cores;
        this.bytesPerSecond = bytesPerSecond;
        this.streak = streak;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanResult)) {
            return false;
        }
        ScanResult scanResult = (ScanResult) obj;
        return this.verdict == scanResult.verdict && Double.compare(this.cores, scanResult.cores) == 0 && this.bytesPerSecond == scanResult.bytesPerSecond && this.streak == scanResult.streak;
    }

    public int hashCode() {
        return Integer.hashCode(this.streak) + u.HashHelper.a((Double.hashCode(this.cores) + (this.verdict.hashCode() * 31)) * 31, 31, this.bytesPerSecond);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Result(verdict=");
        sb.append(this.verdict);
        sb.append(", cores=");
        sb.append(this.cores);
        sb.append(", bytesPerSecond=");
        sb.append(this.bytesPerSecond);
        sb.append(", streak=");
        return f.HashUtils.n(sb, this.streak, ")");
    }
}

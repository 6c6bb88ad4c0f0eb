/*
 * Immutable report made of a time value, a list of signals and a map of outbounds, compared and
 * hashed on all three. A single static Json instance, built through
 * CompatUtilsKt.createPrettyPrinter, is shared by every report for serialising.
 */
package app.probe;

import app.util3.CompatUtilsKt;

import java.util.ArrayList;
import java.util.Map;

public final class StallReport {
    public static final StallReportCompanion Companion = new StallReportCompanion();
    public final long nowMs;

    public final ArrayList signals;
    public final Map outbounds;
    public static final kotlinx.serialization.json.Json defaultSchema = CompatUtilsKt.createPrettyPrinter(new JsonActions(11));

    public StallReport(long nowMs, ArrayList signals, Map outbounds) {
        this.nowMs = nowMs;
        this.signals = signals;
        this.outbounds = outbounds;
    }

    @Override
    public final String toString() {
        return "StallReport(nowMs=" + this.nowMs + ", signals=" + this.signals + ", outbounds=" + this.outbounds + ")";
    }

    @Override
    public final int hashCode() {
        // Equals ((Long.hashCode(nowMs) * 31 + signals hash) * 31 + outbounds hash). signals and
        // outbounds must be non-null, both here and in equals.
        return this.outbounds.hashCode() + ((this.signals.hashCode() + (Long.hashCode(this.nowMs) * 31)) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StallReport)) {
            return false;
        }
        StallReport stallReport = (StallReport) other;
        if (this.nowMs != stallReport.nowMs) {
            return false;
        }
        // List and map equality compare contents, so two reports with equal signals in the same
        // order and equal outbound entries match.
        if (!this.signals.equals(stallReport.signals) || !this.outbounds.equals(stallReport.outbounds)) {
            return false;
        }
        return true;
    }
}

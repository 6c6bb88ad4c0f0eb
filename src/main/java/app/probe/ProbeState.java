/*
 * Mutable per-probe tally of failures, retries, attempts and samples, plus an optional latency,
 * tag and host.
 */
package app.probe;

import java.util.ArrayList;

public final class ProbeState {
    public int failures;
    public int retries;
    public int attempts;
    public final ArrayList samples = new ArrayList();
    public Double latencyMs;
    public String tag;
    public ProbeResult host;
}

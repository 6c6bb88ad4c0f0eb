/*
 * Mutable pair of a CPU tick count and its thread id.
 */
package app.tunnel;

public final class CpuSample {
    public long cpuTicks;
    public int threadId;
}

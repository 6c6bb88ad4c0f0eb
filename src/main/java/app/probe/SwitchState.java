/*
 * Mutable switching bookkeeping: pending requests, a switching flag, a failure count, the last
 * switch time and recent servers.
 */
package app.probe;

public final class SwitchState {
  public final u5.k_2 pendingRequests;
  public boolean switching;
  public int failureCount;
  public long lastSwitchTime;
  public final u5.k_2 recentServers;
  public static final SwitchStateCompanion Companion;

  /**
   * Returns every field to its freshly constructed value while holding this object's monitor.
   */
  public final synchronized void reset() {
    this.pendingRequests.clear();
    this.switching = false;
    this.failureCount = 0;
    this.lastSwitchTime = 0L;
    this.recentServers.clear();
  }

  public SwitchState() {
    this.pendingRequests = new u5.k_2();
    this.recentServers = new u5.k_2();
  }

  static {
    Companion = new SwitchStateCompanion();
  }
}

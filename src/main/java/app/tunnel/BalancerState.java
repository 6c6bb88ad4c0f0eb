/*
 * Immutable value holding a balancer's target list, an override string, a per-target alive map and
 * a probes map, with equality over all four fields.
 */
package app.tunnel;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BalancerState {
  public final String override;
  public final Map probes;
  public final List<String> targets;
  public final Map<String, Boolean> alive;

  public BalancerState(List<String> targets, String override, Map<String, Boolean> alive, Map probes) {
    // Only probes is checked for null here; targets, override and alive are stored as given.
    Intrinsics.checkNotNullParameter(probes, "probes");
    this.targets = targets;
    this.override = override;
    this.alive = alive;
    this.probes = probes;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BalancerState)) {
      return false;
    }
    BalancerState that = (BalancerState) other;
    // targets, override and alive are compared by calling equals on this object's own fields,
    // while probes is compared through areEqual.
    return this.targets.equals(that.targets)
        && this.override.equals(that.override)
        && this.alive.equals(that.alive)
        && Intrinsics.areEqual(this.probes, that.probes);
  }

  public final int hashCode() {
    return this.probes.hashCode() + ((this.alive.hashCode() + u.b_2.b(this.override, this.targets.hashCode() * 31, 31)) * 31);
  }

  public final String toString() {
    return "BalancerState(targets=" + this.targets + ", override=" + this.override + ", alive=" + this.alive + ", probes=" + this.probes + ")";
  }
}

/*
 * Immutable pair of two lists, known and maybe, with equality and hashing based on both lists in a
 * fixed order.
 */
package app.settings;

import java.util.List;

public final class Suggestion {
  public final List known;
  public final List maybe;

  public Suggestion(List known, List maybe) {
    I5.l_2.e(known, "known");
    I5.l_2.e(maybe, "maybe");
    this.known = known;
    this.maybe = maybe;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Suggestion)) return false;
    Suggestion that = (Suggestion) other;
    if (!I5.l_2.a(this.known, that.known)) return false;
    if (!I5.l_2.a(this.maybe, that.maybe)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Example: list hashes 1 and 2 give 1*31+2 = 33, while swapping them gives 2*31+1 = 63, so the
    // two lists are not interchangeable.
    int result = known.hashCode() * 31;
    return this.maybe.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "Suggestion(known=" + this.known + ", maybe=" + this.maybe + ")";
  }
}

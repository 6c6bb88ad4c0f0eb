/*
 * Value holder for one control string and two string lists, allowed and open, with field-wise
 * equality, hashing and a readable toString.
 */
package app.probe;

import java.util.List;

public final class UrlSet {
  public final String control;
  public final List<String> allowed;
  public final List<String> open;

  public int hashCode() {
    final int n = this.control.hashCode();
    // Computes 31 * (31 * hash(control) + hash(allowed)) + hash(open), so reordering a list
    // changes the hash just as it changes equality.
    return 31 * (31 * n + this.allowed.hashCode()) + this.open.hashCode();
  }

  public boolean equals(final Object other) {
    if (this != other) {
      if (!(other instanceof UrlSet)) {
        return false;
      }
      final UrlSet urlSet = (UrlSet) other;
      if (!I5.l_2.a(this.control, urlSet.control)) {
        return false;
      }
      if (!I5.l_2.a(this.allowed, urlSet.allowed)) {
        return false;
      }
      if (!I5.l_2.a(this.open, urlSet.open)) {
        return false;
      }
    }
    return true;
  }

  public UrlSet(final String control, final List<String> allowed, final List<String> open) {
    // Each argument goes through I5.l_2.e with its own name before any field is set. The lists are
    // then stored as passed, not copied, so later changes made by the caller show up in this
    // object and its hash.
    I5.l_2.e(control, "control");
    I5.l_2.e(allowed, "allowed");
    I5.l_2.e(open, "open");
    this.control = control;
    this.allowed = allowed;
    this.open = open;
  }

  public String toString() {
    return "Urls(control=" + this.control + ", allowed=" + this.allowed + ", open=" + this.open + ')';
  }
}

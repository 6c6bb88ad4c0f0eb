/*
 * Immutable value holding the parts of a routing setup as JSON objects: rules, outbounds,
 * balancers, and a list of missing names. Its equals, hashCode and toString cover all four lists.
 */
package app.tunnel;

import I5.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.json.JsonObject;

public final class RoutePlan {
   public final List<JsonObject> rules;
   public final ArrayList<JsonObject> outbounds;
   public final ArrayList<JsonObject> balancers;
   public final ArrayList<String> missing;

   public RoutePlan(List<JsonObject> rules, ArrayList<JsonObject> outbounds, ArrayList<JsonObject> balancers, ArrayList<String> missing) {
      // Only rules is null-checked. equals and hashCode dereference outbounds, balancers and
      // missing directly, so callers must pass non-null lists for those as well.
      Intrinsics.checkNotNullParameter(rules, "rules");
      this.rules = rules;
      // The lists are stored as given rather than copied, so later changes by the caller show
      // through this object.
      this.outbounds = outbounds;
      this.balancers = balancers;
      this.missing = missing;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoutePlan)) {
         return false;
      } else {
         RoutePlan plan = (RoutePlan)other;
         if (!Intrinsics.areEqual(this.rules, plan.rules)) {
            return false;
         } else if (!this.outbounds.equals(plan.outbounds)) {
            return false;
         } else if (!this.balancers.equals(plan.balancers)) {
            return false;
         } else {
            return this.missing.equals(plan.missing);
         }
      }
   }

   @Override
   public final int hashCode() {
      return ((this.rules.hashCode() * 31 + this.outbounds.hashCode()) * 31 + this.balancers.hashCode()) * 31 + this.missing.hashCode();
   }

   @Override
   public final String toString() {
      return "RoutePlan(rules=" + this.rules + ", outbounds=" + this.outbounds + ", balancers=" + this.balancers + ", missing=" + this.missing + ')';
   }
}

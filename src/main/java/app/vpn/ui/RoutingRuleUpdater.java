/*
 * Receives a chosen server name for a routing rule. If a payload is being edited, each rule
 * matching it is rebuilt with that name as its target, the other rules are kept in order, and the
 * new list is saved through RoutingScreens.saveRules. If no payload is given, the name is stored
 * in pendingName. In both cases the dialog flag is then set to false and selectedRule is reset to
 * null.
 */
package app.vpn.ui;

import app.tunnel.XrayConfigBuilder;
import com.welvarel.vpn.api.RoutingRulePayload;
import com.welvarel.vpn.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class RoutingRuleUpdater implements H5.c_2 {
   public final RoutingRulePayload payload;
   public final F0.c0_2 rulesState;
   public final HomeActivity activity;
   public final F0.c0_2 pendingName;
   public final F0.c0_2 dialogVisible;
   public final F0.c0_2 selectedRule;

   public RoutingRuleUpdater(RoutingRulePayload payload, F0.c0_2 rulesState, HomeActivity activity, F0.c0_2 pendingName, F0.c0_2 dialogVisible, F0.c0_2 selectedRule) {
      this.payload = payload;
      this.rulesState = rulesState;
      this.activity = activity;
      this.pendingName = pendingName;
      this.dialogVisible = dialogVisible;
      this.selectedRule = selectedRule;
   }

   @Override
   public final Object m(Object nameArg) {
      String name = (String)nameArg;
      I5.l_2.e(name, "name");
      RoutingRulePayload edited = this.payload;
      if (edited != null) {
         // Read kept for its class-initialization side effect.
         Set itemSet = RoutingScreens.trustedPackages;
         F0.c0_2 rules = this.rulesState;
         Iterable current = (List)rules.getValue();
         // A new list is filled, so the list held by rulesState is read but not changed in place,
         // and every rule keeps its position.
         List updated = (List)(new ArrayList(u5.p_2.n0(current, 10)));
         Iterator iterator = current.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               RoutingScreens.saveRules(this.activity, rules, (ArrayList) updated);
               break;
            }

            RoutingRulePayload rule = (RoutingRulePayload)iterator.next();
            // Each rule that I5.l_2.a matches against edited is replaced. All other rules are
            // added unchanged.
            if (I5.l_2.a(rule, edited)) {
               // Read kept for its class-initialization side effect.
               kotlinx.serialization.json.Json json = XrayConfigBuilder.json;
               // For example, name "alpha" gives target "SERVER:alpha". Enabled, type, value and
               // noResolve are carried over unchanged.
               String target = "SERVER:".concat(name);
               boolean enabled = rule.enabled;
               String type = rule.type;
               I5.l_2.e(type, "type");
               String value = rule.value;
               I5.l_2.e(value, "value");
               I5.l_2.e(target, "target");
               rule = new RoutingRulePayload(type, value, target, enabled, rule.noResolve);
            }

            updated.add(rule);
         }
      } else {
         // With no payload being edited, nothing is saved. Only the name is kept for later use.
         Set itemSet = RoutingScreens.trustedPackages;
         this.pendingName.setValue(name);
      }

      // These two writes run on both paths, after the save or after pendingName is set.
      this.dialogVisible.setValue(Boolean.FALSE);
      this.selectedRule.setValue((Object)null);
      return t5.z_2.a;
   }
}

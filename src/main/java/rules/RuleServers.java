package rules;

import app.tunnel.XrayConfigBuilder;

import com.welvarel.vpn.api.RoutingRulePayload;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Routing rules that go through one chosen server: their target is "SERVER:" followed by the
 * server's name (XrayConfigBuilder.serverTag reads it).
 */
public final class RuleServers {
    private RuleServers() {
    }

    public static boolean usesProxy(RoutingRulePayload rule) {
        return XrayConfigBuilder.serverTag(rule) != null;
    }

    /**
     * The server names that rules point at but that are not among names (the catalog's servers),
     * each once, in the order the rules name them.
     */
    public static List findMissingServers(List names, List rules) {
        LinkedHashSet missing = new LinkedHashSet();
        for (Object rule : rules) {
            String name = XrayConfigBuilder.serverTag((RoutingRulePayload) rule);
            if (name != null && !names.contains(name)) {
                missing.add(name);
            }
        }
        return new ArrayList(missing);
    }
}

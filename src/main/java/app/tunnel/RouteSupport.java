/*
 * Helpers for per-network bridge route records and for balancer routing. Records persist as a set
 * of "key@since@until@bridge" strings. serializeEntries writes them, parseEntries reads back the
 * rows still inside their time window as a key-to-entry map, and selectRoute looks one up by key.
 * parseRouting reads a core JSON config, finds the named balancer, matches its selector prefixes
 * against outbound tags and splits the matches into bridge and other tags. networkKey builds the
 * key string for the current cellular operator or LAN.
 */
package app.tunnel;

import I5.Intrinsics;
import Q5.StringsKt;
import app.probe.JsonActions;
import app.text.HashHelper;
import app.util3.CompatUtilsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import t5.Failure;
import t5.Pair;
import t5.ResultKt;
import u5.CollectionsKt;
import u5.EmptyList;
import u5.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RouteSupport {

    /**
     * Shared parser whose settings come from the JsonActions passed to createJson.
     */
    public static final Json JSON_PARSER = CompatUtilsKt.createJson(new JsonActions(23));

    /**
     * Rows that fail any check are skipped silently. toMap keeps the last pair for a key, so a
     * later row with a repeated key replaces an earlier one in iteration order.
     */
    public static Map parseEntries(Set raw, long now) {
        Iterable items = (Iterable) raw;
        List result = new ArrayList();

        Iterator it = items.iterator();
        while (it.hasNext()) {
            String row = (String) it.next();
            // Only a row with exactly three '@' splits into four parts. A key or bridge containing
            // '@' gives a different part count and the row is dropped.
            List parts = StringsKt.split(row, new char[]{'@'}, 6);
            Object result2 = null;

            // The key must be non-empty, and both since and until must parse as longs.
            if (parts.size() == 4 && ((CharSequence) parts.get(0)).length() != 0) {
                Long since = Q5.v_2.toLongOrNull((String) parts.get(1));
                if (since != null) {
                    long sinceValue = since.longValue();
                    Long untilValue = Q5.v_2.toLongOrNull((String) parts.get(2));
                    if (untilValue != null) {
                        long untilMs = untilValue.longValue();
                        // Still valid, starting at most a minute ahead, and spanning at most 12 hours.
                        if (untilMs > now && sinceValue <= 60000 + now && untilMs - sinceValue <= 43200000L) {
                            // For example, with now=1,000,000, since=1,050,000 and
                            // until=44,250,000 pass, since the span is exactly 43,200,000. until ≤
                            // 1,000,000, since > 1,060,000 or a longer span drops the row.
                            Object key = parts.get(0);
                            result2 = new Pair(key, new BridgeEntry((String) parts.get(0), sinceValue, untilMs, (String) parts.get(3)));
                        }
                    }
                }
            }

            if (result2 != null) {
                result.add(result2);
            }
        }

        return MapsKt.toMap(result);
    }

    /**
     * Returns null unless balancerTag is non-blank, coreJson parses to an object with
     * routing.balancers, the matching balancer has at least one selector, and at least one matched
     * outbound tag contains "bridge". Parse errors are caught and also yield null.
     */
    public static Target parseRouting(String coreJson, String balancerTag) {
        Intrinsics.checkNotNullParameter(coreJson, "coreJson");
        Target target = null;
        if (balancerTag != null && !StringsKt.isBlank(balancerTag)) {
            Object parsed;
            try {
                JsonElement element = JSON_PARSER.parseToJsonElement(coreJson);
                if (element instanceof JsonObject) {
                    parsed = (JsonObject) element;
                } else {
                    parsed = null;
                }
            } catch (Throwable exception) {
                parsed = ResultKt.createFailure(exception);
            }
            JsonObject root = (JsonObject) (parsed instanceof Failure ? null : parsed);
            if (root != null) {
                Object routingValue = root.get("routing");
                JsonObject routing = routingValue instanceof JsonObject ? (JsonObject) routingValue : null;
                JsonElement balancersValue = routing != null ? (JsonElement) routing.get("balancers") : null;
                JsonArray balancers = balancersValue instanceof JsonArray ? (JsonArray) balancersValue : null;
                if (balancers != null) {
                    List candidates = new ArrayList();
                    // Balancer entries that are not JSON objects are ignored.
                    for (JsonElement element : (List<JsonElement>) balancers) {
                        JsonObject item = element instanceof JsonObject ? (JsonObject) element : null;
                        if (item != null) {
                            candidates.add(item);
                        }
                    }

                    // Balancer whose tag equals the requested one.
                    JsonObject balancer = null;
                    Iterator it = candidates.iterator();
                    while (it.hasNext()) {
                        JsonObject candidate = (JsonObject) it.next();
                        Object tagValue = candidate.get("tag");
                        JsonPrimitive tagPrimitive = tagValue instanceof JsonPrimitive ? (JsonPrimitive) tagValue : null;
                        String tag;
                        // JsonNull is itself a JsonPrimitive, so it is excluded explicitly. Other
                        // primitives, including numbers, are compared by their content text.
                        if (tagPrimitive != null && !(tagPrimitive instanceof JsonNull)) {
                            tag = tagPrimitive.getContent();
                        } else {
                            tag = null;
                        }
                        // The first balancer with a matching tag wins, and later duplicates are
                        // not looked at.
                        if (Intrinsics.areEqual(tag, balancerTag)) {
                            balancer = candidate;
                            break;
                        }
                    }

                    if (balancer != null) {
                        Object selectorValue = balancer.get("selector");
                        JsonArray selectorArray = selectorValue instanceof JsonArray ? (JsonArray) selectorValue : null;
                        List selectors;
                        if (selectorArray != null) {
                            List prefixes = new ArrayList();
                            for (JsonElement element : (List<JsonElement>) selectorArray) {
                                JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
                                String prefix;
                                // Null and non-primitive selector entries are dropped.
                                if (primitive != null && !(primitive instanceof JsonNull)) {
                                    prefix = primitive.getContent();
                                } else {
                                    prefix = null;
                                }
                                if (prefix != null) {
                                    prefixes.add(prefix);
                                }
                            }
                            selectors = prefixes;
                        } else {
                            selectors = null;
                        }
                        List empty = EmptyList.INSTANCE;
                        if (selectors == null) {
                            selectors = empty;
                        }
                        // A matched balancer with no usable selectors yields no target.
                        if (selectors.isEmpty()) {
                            return target;
                        }

                        Object outboundsValue = root.get("outbounds");
                        JsonArray outboundsArray = outboundsValue instanceof JsonArray ? (JsonArray) outboundsValue : null;
                        // A missing or non-array outbounds field counts as empty, which leaves no
                        // bridge tags and a null result.
                        List outbounds = outboundsArray != null ? outboundsArray : empty;
                        List listTags = new ArrayList();
                        for (JsonElement element : (List<JsonElement>) outbounds) {
                            JsonObject outbound = element instanceof JsonObject ? (JsonObject) element : null;
                            JsonElement tagElement = outbound != null ? (JsonElement) outbound.get("tag") : null;
                            JsonPrimitive tagPrimitive = tagElement instanceof JsonPrimitive ? (JsonPrimitive) tagElement : null;
                            String tag;
                            // Outbounds without a usable tag contribute nothing to matching.
                            if (tagPrimitive != null && !(tagPrimitive instanceof JsonNull)) {
                                tag = tagPrimitive.getContent();
                            } else {
                                tag = null;
                            }
                            if (tag != null) {
                                listTags.add(tag);
                            }
                        }

                        // Outbound tags picked by any selector prefix.
                        List items = new ArrayList();
                        for (Object obj : listTags) {
                            String tag = (String) obj;
                            if (selectors.isEmpty()) {
                                continue;
                            }
                            Iterator selectorIterator = selectors.iterator();
                            while (selectorIterator.hasNext()) {
                                // Prefix matching is case-sensitive. For example, selector
                                // "proxy-" picks "proxy-bridge-1" and "proxy-a" but not "Proxy-b".
                                if (Q5.v_2.startsWith(tag, (String) selectorIterator.next(), false)) {
                                    items.add(obj);
                                    break;
                                }
                            }
                        }

                        // distinct keeps the first occurrence, so repeated outbound tags count
                        // once and the order follows the outbounds array.
                        Iterable items2 = CollectionsKt.distinct(items);
                        ArrayList bridgeTags = new ArrayList();
                        for (Object obj : items2) {
                            if (isBridgeTag((String) obj)) {
                                bridgeTags.add(obj);
                            }
                        }
                        if (bridgeTags.isEmpty()) {
                            return target;
                        }
                        ArrayList otherTags = new ArrayList();
                        for (Object obj : items2) {
                            if (!isBridgeTag((String) obj)) {
                                otherTags.add(obj);
                            }
                        }
                        // For example, matched tags [proxy-bridge-1, proxy-a] give
                        // Target(balancerTag, [proxy-bridge-1], [proxy-a]).
                        target = new Target(balancerTag, bridgeTags, otherTags);
                    }
                    return target;
                }
            }
        }

        return target;
    }

    /**
     * The whole set is parsed on each call, so the same validity rules apply. A null tag, an
     * unknown key or an expired row gives null.
     */
    public static BridgeEntry selectRoute(Set entries, String tag, long now) {
        if (tag != null) {
            return (BridgeEntry) RouteSupport.parseEntries(entries, now).get(tag);
        }
        return null;
    }

    // Keeps ten entries in the comparator's order, each as key@since@until@bridge.
    public static Set serializeEntries(Map entries) {
        // SortOrder(0) decides which entries are among the ten kept. Entries past the tenth are
        // not written.
        Iterable kept = CollectionsKt.take(CollectionsKt.sortedWith((Iterable) entries.values(), new SortOrder(0)), 10);
        ArrayList rows = new ArrayList<>(u5.p_2.collectionSizeOrDefault(kept, 10));
        for (BridgeEntry entry : (Iterable<BridgeEntry>) kept) {
            // Fields are joined in the order parseEntries expects, with since and until as decimal
            // longs so they parse back.
            rows.add(HashHelper.concat(entry.key, "@").append(entry.since).append("@").append(entry.until).append("@").append(entry.bridge).toString());
        }
        // Identical rows collapse into one set element.
        return CollectionsKt.toSet(rows);
    }

    public static boolean isBridgeTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // This is a case-sensitive substring test, so "eu-bridge" counts and "Bridge1" does not.
        return StringsKt.contains(tag, "bridge", false);
    }

    // Key of the current network: the mobile operator code, or the LAN identifier.
    public static String networkKey(String transport, String operator, String lanId) {
        // transport must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (transport) {
            case "CELLULAR": {
                if (operator == null) {
                    return null;
                }
                String code = StringsKt.trim(operator).toString();
                int length = code.length();
                // The trimmed code must be 5 or 6 characters, all digits. For example, " 12345 "
                // gives "mob:12345", while "1234" or "123-45" give null.
                if (length < 5 || length >= 7) {
                    return null;
                }
                for (int i = 0; i < code.length(); i++) {
                    if (!Character.isDigit(code.charAt(i))) {
                        return null;
                    }
                }
                return "mob:".concat(code);
            }
            case "WIFI":
            case "ETHERNET": {
                // WIFI and ETHERNET share the "lan:" namespace, so the same lanId on either gives
                // the same key. Any other transport gives null.
                if (lanId == null || StringsKt.isBlank(lanId)) {
                    return null;
                }
                return "lan:".concat(lanId);
            }
            default:
                return null;
        }
    }
}

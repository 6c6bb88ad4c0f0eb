/*
 * Reads a core JSON configuration text with jsonParser and answers two questions about it: whether
 * routing.balancers holds an object with a given tag, and which server address and port each pool
 * node's outbound points at. Both methods treat any parse exception, or a root that is not a JSON
 * object, as an empty result instead of throwing. parseOutbounds links the pool's nodes to
 * outbounds through each node's tagPrefix and returns a map keyed by node id.
 */
package app.probe;

import app.util3.CompatUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import t5.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import I5.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class CoreConfigs {
    /**
     * Built from JsonActions kind 0, which turns on ignoreUnknownKeys, and shared by both methods.
     */
    public static final Json jsonParser = CompatUtilsKt.buildJson(new JsonActions(0));

    public static boolean hasBalancerTag(String coreJson, String tag) {
        Object parsed;
        Intrinsics.e(coreJson, "coreJson");
        Intrinsics.e(tag, "tag");
        try {
            JsonElement element = jsonParser.parseToJsonElement(coreJson);
            parsed = element instanceof JsonObject ? (JsonObject) element : null;
        } catch (Throwable th) {
            // Any Throwable from parsing becomes a failure value, which the next line maps to
            // null, so bad text yields false here and u5.w_2.W in parseOutbounds.
            parsed = ResultKt.createFailure(th);
        }
        JsonObject root = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
        if (root == null) {
            return false;
        }
        // Each step yields null when a key is missing or holds another JSON type, and then the
        // fallback u5.v_2.W stands in for the array.
        Object routingValue = root.get("routing");
        JsonObject routing = routingValue instanceof JsonObject ? (JsonObject) routingValue : null;
        Object balancersValue = routing != null ? (JsonElement) routing.get("balancers") : null;
        Collection balancers = balancersValue instanceof JsonArray ? (JsonArray) balancersValue : null;
        if (balancers == null) {
            balancers = u5.v_2.W;
        }
        if (balancers.isEmpty()) {
            return false;
        }
        Iterator it = balancers.iterator();
        while (it.hasNext()) {
            JsonElement item = (JsonElement) it.next();
            JsonObject balancer = item instanceof JsonObject ? (JsonObject) item : null;
            // Entries that are not objects compare as null against tag; the loop stops at the
            // first match.
            if (Intrinsics.areEqual(balancer != null ? u5.z_2.H0(balancer, "tag") : null, tag)) {
                return true;
            }
        }
        return false;
    }

    public static Map parseOutbounds(AutoPool pool, String coreJson) {
        Object parsed;
        Object next;
        JsonObject outbound;
        String stringValue;
        JsonObject entry;
        Pair endpoint;
        String address;
        Object value;
        Intrinsics.e(pool, "pool");
        Intrinsics.e(coreJson, "coreJson");
        try {
            JsonElement element = jsonParser.parseToJsonElement(coreJson);
            parsed = element instanceof JsonObject ? (JsonObject) element : null;
        } catch (Throwable th) {
            parsed = ResultKt.createFailure(th);
        }
        JsonObject root = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
        if (root == null) {
            return u5.w_2.W;
        }
        Object outboundsValue = root.get("outbounds");
        Iterable outbounds = outboundsValue instanceof JsonArray ? (JsonArray) outboundsValue : null;
        if (outbounds == null) {
            outbounds = u5.v_2.W;
        }
        // Only object entries of outbounds are kept, in their original order, for the per-node
        // searches below.
        ArrayList arrayList = new ArrayList();
        Iterator it = outbounds.iterator();
        while (it.hasNext()) {
            JsonElement item = (JsonElement) it.next();
            JsonObject obj = item instanceof JsonObject ? (JsonObject) item : null;
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        // LinkedHashMap keeps the pool's node order; a repeated node id overwrites the earlier
        // entry.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (AutoNode autoNode : (List<AutoNode>) pool.nodes) {
            String tagPrefix = autoNode.tagPrefix;
            // Nodes without a tagPrefix get no map entry.
            if (tagPrefix != null) {
                Iterator it2 = arrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it2.next();
                    // An exact tag match anywhere in the list wins over the fallback: with
                    // outbound tags ["x-1", "x"] and prefix "x", this loop returns "x" even though
                    // "x-1" comes first.
                    if (Intrinsics.areEqual(u5.z_2.H0((JsonObject) next, "tag"), tagPrefix)) {
                        break;
                    }
                }
                outbound = (JsonObject) next;
                if (outbound == null) {
                    // No exact tag match: fall back to the first outbound whose tag starts with the prefix
                    Iterator it3 = arrayList.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            value = null;
                            break;
                        }
                        value = it3.next();
                        String candidateTag = u5.z_2.H0((JsonObject) value, "tag");
                        if ((candidateTag != null ? Q5.v_2.A0(candidateTag, tagPrefix, false) : false) == true) {
                            break;
                        }
                    }
                    outbound = (JsonObject) value;
                }
                // A node is added only when an outbound is found and that outbound's own tag reads
                // non-null; the stored tag is the outbound's, which can differ from tagPrefix when
                // the fallback matched.
                if (outbound != null && (stringValue = u5.z_2.H0(outbound, "tag")) != null) {
                    endpoint = null;
                    Object settingsValue = outbound.get("settings");
                    JsonObject server = settingsValue instanceof JsonObject ? (JsonObject) settingsValue : null;
                    // The server object is the vnext element from u5.n_2.C0 when that is an
                    // object, else the servers element when that is an object, else settings
                    // itself.
                    if (server != null) {
                        Object vnextValue = server.get("vnext");
                        JsonArray vnext = vnextValue instanceof JsonArray ? (JsonArray) vnextValue : null;
                        Object firstVnext = vnext != null ? (JsonElement) u5.n_2.C0(vnext) : null;
                        entry = firstVnext instanceof JsonObject ? (JsonObject) firstVnext : null;
                        if (entry == null) {
                            Object serversValue = server.get("servers");
                            JsonArray servers = serversValue instanceof JsonArray ? (JsonArray) serversValue : null;
                            Object firstServer = servers != null ? (JsonElement) u5.n_2.C0(servers) : null;
                            JsonObject settings = firstServer instanceof JsonObject ? (JsonObject) firstServer : null;
                            if (settings != null) {
                                server = settings;
                            }
                        } else {
                            server = entry;
                        }
                        address = u5.z_2.H0(server, "address");
                        // The address must be non-null and make Q5.o_2.N0 return false before the
                        // port is read.
                        if (address != null && !Q5.o_2.N0(address)) {
                            Object portValue = server.get("port");
                            JsonPrimitive port = portValue instanceof JsonPrimitive ? (JsonPrimitive) portValue : null;
                            if (port != null) {
                                i6.x_2 primitiveRef = j6.m_2.a;
                                // A JsonNull port gives no content, so no endpoint.
                                String content = port instanceof JsonNull ? null : port.getContent();
                                Number number = content != null ? Q5.v_2.B0(content) : null;
                                if (number != null) {
                                    int intValue = number.intValue();
                                    // Only ports 1 to 65535 are kept: a number 443 passes, while 0
                                    // or 70000 leave endpoint null.
                                    if (1 <= intValue && intValue < 65536) {
                                        endpoint = new Pair(address, number);
                                    }
                                }
                            }
                        }
                    }
                    // Any failure in the settings chain still records the node, with address ""
                    // and port 0, so port 0 marks a node whose outbound was found but had no
                    // usable server.
                    if (endpoint == null) {
                        endpoint = new Pair("", 0);
                    }
                    // endpoint.X holds the port and endpoint.W the address, matching the Pair
                    // built above.
                    linkedHashMap.put(autoNode.id, new NodeEndpoint(((Number) endpoint.X).intValue(), stringValue, (String) endpoint.W));
                }
            }
        }
        return linkedHashMap;
    }
}

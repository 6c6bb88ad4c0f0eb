/*
 * Keeps a per-network memory book up to date through parameter changes, resets, slow-node marks,
 * per-node changes and age-based pruning. Changes to a single net go through updateNet, which
 * looks up the net by key or creates a blank one, lets an updater function produce the new net,
 * and returns a new Book containing that entry. updateNode does the same one level down, for a
 * node inside a net. prune instead rebuilds the whole book, dropping stale data by timestamp and
 * capping the number of nets.
 */
package com.welvarel.vpn.auto;

import I5.l_2;

import app.probe.AutoParams;
import app.probe.JsonActions;
import app.probe.NetUpdater;
import app.probe.SortComparator;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import ops.ParamsUpdate;

import t5.j_2;

import u5.n_2;
import u5.o_2;
import u5.p_2;
import u5.w_2;
import u5.z_2;

public abstract class NetworkMemoryOps {

    public static final Json serializer = a.a_2.f(new JsonActions(8));

    /**
     * Применить параметры к сети; индекс ограничивается границами списка returnGapMs.
     */
    public static NetworkMemory.Book applyParams(
            NetworkMemory.Book book, String netKey, long j, AutoParams params, int i) {
        l_2.e(netKey, "netKey");
        // Out-of-range indexes are clamped rather than rejected. A negative index becomes 0, and
        // the upper bound is derived from params.returnGapMs.
        int index = z_2.E(i, 0, o_2.g0(params.returnGapMs));
        // The ParamsUpdate step also receives j, and updateNet applies it to either the stored net
        // or a newly created one.
        return updateNet(book, netKey, j, new ParamsUpdate(j, params, index));
    }

    /**
     * Сбросить течение для указанной сети.
     */
    public static NetworkMemory.Book resetNetwork(
            NetworkMemory.Book book, String str, long j) {
        l_2.e(str, "netKey");
        Object orEmpty = book.nets.get(str);
        Object dAmp;
        if (orEmpty != null) {
            dAmp = ((NetworkMemory.Net) orEmpty).bridge;
        } else {
            dAmp = null;
        }
        // A reset happens only for a stored net with a non-null bridge. Otherwise the same book
        // instance is returned, so no net is created and no time is written.
        if (dAmp != null) {
            return updateNet(book, str, j, new JsonActions(9));
        }
        return book;
    }

    /**
     * Отбросить узлы, записи и сети старше [i] дней и оставить не больше [i2] сетей после сортировки.
     */
    public static NetworkMemory.Book prune(
            NetworkMemory.Book book, long j, int i, int i2) {
        // The cutoff is in milliseconds: i=7 gives j minus 604,800,000. The 24L promotes the
        // product to long, and times equal to the cutoff are kept.
        long j2 = j - i * 24L * 60 * 60 * 1000;
        Map<String, NetworkMemory.Net> map = book.nets;
        LinkedHashMap linkedHashMap =
                new LinkedHashMap(z_2.m0(map.size()));
        for (Map.Entry<String, NetworkMemory.Net> entry : map.entrySet()) {
            String key = entry.getKey();
            NetworkMemory.Net value = entry.getValue();
            Map nodes = value.nodes;
            Map result = new LinkedHashMap();
            for (Map.Entry entry2 : (Set<Map.Entry>) nodes.entrySet()) {
                Object value2 = entry2.getValue();
                // Nodes and entries are filtered by their own times, so a net can lose all of its
                // nodes and entries and still be kept.
                if (((NetworkMemory.Node) value2).updated >= j2) {
                    result.put(entry2.getKey(), value2);
                }
            }
            Map map2 = value.entries;
            Map result2 = new LinkedHashMap();
            for (Map.Entry entry3 : (Set<Map.Entry>) map2.entrySet()) {
                Object value3 = entry3.getValue();
                if (((NetworkMemory.Entry) value3).at >= j2) {
                    result2.put(entry3.getKey(), value3);
                }
            }
            linkedHashMap.put(
                    key, NetworkMemory.Net.copy$default(value, result, result2, null, 0L, null, 0L, null, 0L, 252));
        }
        Map map3 = new LinkedHashMap();
        Iterator it3 = linkedHashMap.entrySet().iterator();
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            Map.Entry entry4 = (Map.Entry) it3.next();
            // A net is dropped by its own updated time, however many fresh nodes it held.
            if (((NetworkMemory.Net) entry4.getValue()).updated >= j2) {
                map3.put(entry4.getKey(), entry4.getValue());
            }
        }
        // The surviving nets are ordered by SortComparator(2), and only the first i2 are kept.
        Iterable iterable = n_2.U0(n_2.S0((Iterable) map3.entrySet(), new SortComparator(2)), i2);
        int capacity = z_2.m0(p_2.n0(iterable, 10));
        Map top = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry5 : (Iterable<Map.Entry>) iterable) {
            top.put(entry5.getKey(), entry5.getValue());
        }
        return new NetworkMemory.Book(top);
    }

    public static NetworkMemory.Book updateNet(
            NetworkMemory.Book book, String str, long j, Function1 function1) {
        Map map = book.nets;
        Object orEmpty = map.get(str);
        if (orEmpty == null) {
            // An unknown key starts from a blank net with zero times and null fields, so the
            // updater always receives a non-null net.
            NetworkMemory.Net.Companion.getClass();
            w_2 dispatcher = w_2.W;
            orEmpty = new NetworkMemory.Net(dispatcher, dispatcher, null, 0L, null, 0L, null, 0L);
        }
        NetworkMemory.Book.Companion.getClass();
        // The updater's result is copied again with j supplied, so the stored net reflects this
        // call's time argument.
        NetworkMemory.Net updated = NetworkMemory.Net.copy$default((NetworkMemory.Net) function1.invoke(orEmpty),
                null, null, null, 0L, null, j, null, 0L, 223);
        return new NetworkMemory.Book(z_2.u0(map, new j_2(str, updated)));
    }

    /**
     * Помечает узел медленным в этой сети до now + ttlMs (шаг NetUpdater).
     */
    public static NetworkMemory.Net updateBad(NetworkMemory.Net net, long now, long ttlMs, String tag) {
        return (NetworkMemory.Net) new NetUpdater(now, ttlMs, tag).invoke(net);
    }

    public static NetworkMemory.Net updateNode(
            NetworkMemory.Net net, String str, long j, Function1 function1) {
        Map nodes = net.nodes;
        Object orEmpty = nodes.get(str);
        if (orEmpty == null) {
            // A missing node starts as an all-zero Node, so the updater never sees null.
            orEmpty = new NetworkMemory.Node(0L, 0L, 0L);
        }
        Object objInvoke = function1.invoke(orEmpty);
        // Only the nodes map is replaced in the returned copy of the net, and the node that is
        // stored passes through copy with j after the updater has run.
        return NetworkMemory.Net.copy$default(net, z_2.u0(nodes, new j_2(str,
                        NetworkMemory.Node.copy$default((NetworkMemory.Node) objInvoke, 0L, 0L, j, 3))), null,
                null, 0L, null, 0L, null, 0L, 254);
    }
}

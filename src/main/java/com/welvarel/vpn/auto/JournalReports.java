/*
 * Turns switch decisions into journal events and packs probes, events and the bad_press block into
 * JSON report objects. makeEvent builds the AutoJournal.Event records that buildReport later
 * writes into a local report. buildReport and mergeReports use the same probes, events and
 * bad_press keys. mergeReports combines several reports into one and relies on readNumber for
 * probe counters, rtt and mbps. A key is left out rather than written empty, so readers must treat
 * a missing probes, events or bad_press key as nothing to report.
 */
package com.welvarel.vpn.auto;

import I5.l_2;

import O.g_2;

import Q5.o_2;

import app.probe.AutoNode;
import app.probe.JsonActions;
import app.probe.SpeedSample;
import app.probe.SwitchReason;

import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import j6.m_2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import t5.j_2;

import u5.t_2;
import u5.v_2;
import u5.z_2;

public abstract class JournalReports {

    public static final Json serializer = a.a_2.f(new JsonActions(2));

    /**
     * Событие журнала: время в секундах, метки узлов без пустых строк,
     * cur только для shadow, ep берётся у from, а без него — у to.
     */
    public static AutoJournal.Event makeEvent(long timeMs, AutoNode from, AutoNode to, SwitchReason why,
            boolean shadow, String current, String sign) {
        l_2.e(why, "why");
        // Integer division truncates, so 1999 ms becomes 1 s, and negative times round toward
        // zero.
        long seconds = timeMs / 1000;
        String fromId = from != null ? from.id : null;
        String toId = to != null ? to.id : null;
        // The country name is preferred as the label. When it is blank the node's name is used
        // instead, and a null node leaves the label null.
        String fromLabel = from != null && !o_2.N0(from.countryName) ? from.countryName : null;
        if (fromLabel == null) {
            fromLabel = from != null ? from.name : null;
        }
        String toLabel = to != null && !o_2.N0(to.countryName) ? to.countryName : null;
        if (toLabel == null) {
            toLabel = to != null ? to.name : null;
        }
        String fromGroup = from != null && from.flag != null && !o_2.N0(from.flag) ? from.flag : null;
        String toGroup = to != null && to.flag != null && !o_2.N0(to.flag) ? to.flag : null;
        // Outside shadow mode cur is always null. In shadow mode a null current falls back to the
        // from node's id, which is itself null when from is null.
        String cur = shadow ? (current != null ? current : fromId) : null;
        // The endpoint comes from from whenever from exists, even if from.endpoint is null; to is
        // consulted only when from is null.
        AutoNode epNode = from != null ? from : to;
        String ep = epNode != null ? epNode.endpoint : null;
        return new AutoJournal.Event(seconds, fromId, toId, why.code, shadow, fromLabel, toLabel, fromGroup, toGroup,
                cur, ep, sign, null, null, null, 258048);
    }

    /**
     * Объединение отчётов: probes суммируются по (node,ep), events приклеиваются, bad_press —
     * последний.
     */
    public static JsonObject mergeReports(ArrayList reports) {
        // merged receives probes, events and bad_press in that order, and each key is added only
        // when it has content.
        Map merged = new LinkedHashMap();
        // agg groups probe rows by the (node, ep) pair, and LinkedHashMap keeps the order in which
        // each pair first appears, which becomes the output row order.
        LinkedHashMap agg = new LinkedHashMap();
        // Despite its name, this list collects probe rows rather than events, taken from all
        // reports in report order.
        ArrayList mergedEvents = new ArrayList();
        Iterator it$iv = reports.iterator();
        Iterable iterable = v_2.W;
        while (it$iv.hasNext()) {
            Object p = it$iv.next();
            Object orEmpty =
                    ((JsonObject) p).get("probes");
            // A missing or non-array probes value is replaced by the fallback iterable instead of
            // failing the merge.
            if (!(orEmpty instanceof JsonArray)) {
                orEmpty = null;
            }
            Iterable jsonArray = (JsonArray) orEmpty;
            if (jsonArray == null) {
                jsonArray = iterable;
            }
            t_2.q0(mergedEvents, jsonArray);
        }
        Iterator it2 = mergedEvents.iterator();
        while (it2.hasNext()) {
            Object p2 = it2.next();
            // Rows that are not objects, or that have no node, are skipped silently.
            JsonObject obj = (JsonObject) (p2 instanceof JsonObject ? p2 : null);
            if (obj != null) {
                String node = z_2.H0(obj, "node");
                if (node != null) {
                    // ep may be null, so rows without ep form a group of their own, separate from
                    // the same node with an endpoint.
                    String str = z_2.H0(obj, "ep");
                    j_2 pair = new j_2(node, str);
                    Object obj2 = agg.get(pair);
                    if (obj2 == null) {
                        obj2 = new SpeedSample();
                        agg.put(pair, obj2);
                    }
                    SpeedSample sample = (SpeedSample) obj2;
                    Double vNumber = readNumber(obj, "ok");
                    // The long cast truncates counters toward zero, so 2.7 adds 2, and a missing
                    // or unreadable value adds 0.
                    long vNumberLong = vNumber != null ? (long) vNumber.doubleValue() : 0L;
                    sample.ok += vNumberLong;
                    Double vNumber2 = readNumber(obj, "fail");
                    sample.fail += vNumber2 != null ? (long) vNumber2.doubleValue() : 0L;
                    Double vNumber3 = readNumber(obj, "blocked");
                    sample.blocked += vNumber3 != null ? (long) vNumber3.doubleValue() : 0L;
                    Number rtt = readNumber(obj, "rtt");
                    if (rtt != null) {
                        // rtt is weighted by this row's ok count, with a minimum of 1. Rows (ok=3,
                        // rtt=100) and (ok=0, rtt=40) give a sum of 340 and a weight of 4, so the
                        // merged rtt is 85.
                        sample.rttSum = (Math.max(vNumberLong, 1L) * rtt.doubleValue()) + sample.rttSum;
                        sample.rttWeight += Math.max(vNumberLong, 1L);
                    }
                    Number readNumber2 = readNumber(obj, "mbps");
                    if (readNumber2 != null) {
                        // mbps, last and x_sm_p are overwritten each time, so the last row in the
                        // group that carries one of them wins.
                        sample.mbps = readNumber2.doubleValue();
                    }
                    String stringValue2 = z_2.H0(obj, "last");
                    if (stringValue2 != null) {
                        sample.last = stringValue2;
                    }
                    Object orEmpty2 = obj.get("curtain");
                    if (!(orEmpty2 instanceof JsonPrimitive)) {
                        orEmpty2 = null;
                    }
                    JsonPrimitive jsonPrimitive = (JsonPrimitive) orEmpty2;
                    // curtain is sticky: once any row in the group has curtain set to true, the
                    // merged row keeps true.
                    if (jsonPrimitive != null ? l_2.a(m_2.f(jsonPrimitive), Boolean.TRUE) : false) {
                        sample.curtain = true;
                    }
                    String stringValue3 = z_2.H0(obj, "x_sm_p");
                    if (stringValue3 != null) {
                        sample.xSmP = stringValue3;
                    }
                }
            }
        }
        ArrayList s = new ArrayList();
        Iterator it$iv2 = reports.iterator();
        while (it$iv2.hasNext()) {
            Object p3 = it$iv2.next();
            // Events are appended unchanged in report order, with no deduplication or sorting.
            Object orEmpty3 = ((JsonObject) p3).get("events");
            if (!(orEmpty3 instanceof JsonArray)) {
                orEmpty3 = null;
            }
            Iterable jsonArray2 = (JsonArray) orEmpty3;
            if (jsonArray2 == null) {
                jsonArray2 = iterable;
            }
            t_2.q0(s, jsonArray2);
        }
        if (!agg.isEmpty()) {
            ArrayList rows = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) agg.entrySet()) {
                j_2 key = (j_2) entry.getKey();
                SpeedSample speedSample = (SpeedSample) entry.getValue();
                h0.b_2 o = new h0.b_2(1);
                o.c(m_2.c((String) key.W), "node");
                String ep = (String) key.X;
                if (ep != null) {
                    o.c(m_2.c(ep), "ep");
                }
                g_2.L(o, "ok", speedSample.ok);
                g_2.L(o, "fail", speedSample.fail);
                g_2.L(o, "blocked", speedSample.blocked);
                long weight = speedSample.rttWeight;
                // The average is rounded to the nearest long. When no row carried rtt,
                // JsonNull.INSTANCE is written in its place.
                o.c(weight > 0L ? m_2.b(Long.valueOf(Math.round(speedSample.rttSum / weight))) : JsonNull.INSTANCE, "rtt");
                // last is written only for a mixed outcome, meaning at least one ok and at least
                // one fail or blocked. Groups that all succeeded or all failed drop it.
                if (speedSample.ok > 0L && speedSample.fail + speedSample.blocked > 0L) {
                    String last = speedSample.last;
                    if (last != null) {
                        o.c(m_2.c(last), "last");
                    }
                }
                if (speedSample.curtain) {
                    o.c(m_2.a(Boolean.TRUE), "curtain");
                }
                Number getNumber = speedSample.mbps;
                if (getNumber != null) {
                    g_2.L(o, "mbps", getNumber.doubleValue());
                }
                String xSmP = speedSample.xSmP;
                if (xSmP != null) {
                    o.c(m_2.c(xSmP), "x_sm_p");
                }
                rows.add(o.a());
            }
            merged.put("probes", new JsonArray(rows));
        }
        if (!s.isEmpty()) {
            merged.put("events", new JsonArray(s));
        }
        Object o2 = null;
        // Scanning from the end picks the latest report that has a bad_press key, and bad_press
        // values in earlier reports are ignored rather than merged.
        ListIterator it4 = reports.listIterator(reports.size());
        while (true) {
            if (!it4.hasPrevious()) {
                break;
            }
            Object cur = it4.previous();
            if (((JsonObject) cur).get("bad_press") != null) {
                o2 = cur;
                break;
            }
        }
        JsonObject jsonObject2 = (JsonObject) o2;
        if (jsonObject2 != null) {
            kotlinx.serialization.json.JsonElement badPress = (kotlinx.serialization.json.JsonElement) jsonObject2.get("bad_press");
            if (badPress != null) {
                merged.put("bad_press", badPress);
            }
        }
        return new JsonObject(merged);
    }

    public static final Double readNumber(JsonObject jsonObject, String str) {
        Object orEmpty = jsonObject.get(str);
        if (!(orEmpty instanceof JsonPrimitive)) {
            orEmpty = null;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) orEmpty;
        // Only primitive values count, so arrays and objects give null. The primitive's string
        // content is what gets converted to a Double.
        String strE = jsonPrimitive != null ? jsonPrimitive.getContent() : null;
        if (strE != null) {
            return Q5.u_2.r0(strE);
        }
        return null;
    }

    /**
     * Локальный снимок журнала: probes + events + bad_press.
     * events с shadow несут cur.
     */
    public static JsonObject buildReport(
            JsonArray jsonArray, List list, JsonObject jsonObject) {
        Map merged = new LinkedHashMap();
        // The probes array is passed through as given, without the per-(node, ep) merging that
        // mergeReports performs.
        if (!jsonArray.isEmpty()) {
            merged.put("probes", jsonArray);
        }
        if (!list.isEmpty()) {
            ArrayList tmp = new ArrayList();
            Iterator it$iv = list.iterator();
            while (it$iv.hasNext()) {
                Object item = it$iv.next();
                AutoJournal.Event e = (AutoJournal.Event) item;
                l_2.e(e, "e");
                h0.b_2 o = new h0.b_2(1);
                // t is the event time as stored, which is in seconds when the event came from
                // makeEvent.
                g_2.L(o, "t", e.timestamp);
                ((h0.b_2) o).c(e.from != null ? m_2.c(e.from) : JsonNull.INSTANCE, "from");
                ((h0.b_2) o).c(e.to != null ? m_2.c(e.to) : JsonNull.INSTANCE, "to");
                ((h0.b_2) o).c(m_2.c(e.why), "why");
                if (e.endpoint != null) {
                    ((h0.b_2) o).c(m_2.c(e.endpoint), "ep");
                }
                if (e.sign != null) {
                    ((h0.b_2) o).c(m_2.c(e.sign), "sign");
                }
                if (e.fastAll) {
                    ((h0.b_2) o).c(m_2.a(Boolean.TRUE), "fast_all");
                }
                if (e.svc != null) {
                    ((h0.b_2) o).c(m_2.c(e.svc), "svc");
                }
                if (e.svcWhy != null) {
                    ((h0.b_2) o).c(m_2.c(e.svcWhy), "svc_why");
                }
                Number getNumber = e.mbps;
                if (getNumber != null) {
                    g_2.L(o, "mbps", getNumber.doubleValue());
                }
                if (e.reason != null) {
                    ((h0.b_2) o).c(m_2.c(e.reason), "reason");
                }
                if (e.mode != null) {
                    ((h0.b_2) o).c(m_2.c(e.mode), "mode");
                }
                if (e.shadow) {
                    ((h0.b_2) o).c(m_2.a(Boolean.TRUE), "shadow");
                    ((h0.b_2) o).c(e.cur != null ? m_2.c(e.cur) : JsonNull.INSTANCE, "cur");
                }
                tmp.add(o.a());
            }
            merged.put("events", new JsonArray(tmp));
        }
        // A null bad_press leaves the key out entirely.
        if (jsonObject != null) {
            merged.put("bad_press", jsonObject);
        }
        return new JsonObject(merged);
    }
}

/*
 * Holds one captured object and an integer id; m dispatches on the id to run one of many unrelated
 * one-argument bodies against the captured object and the argument. The bodies range from
 * announcement list upkeep and building a JSON status report, through a seeded weighted score for
 * auto nodes, to canvas drawing, toString helpers and camera graph creation. Some bodies share
 * state with the other classes here: the pending list and channel that PruneQueueCoroutine drains,
 * and the field that ClearFieldCoroutine clears. Any throwable, checked or not, leaves m as it was
 * thrown, through rethrow.
 */
package app.camera.quirks;

import U5.t0_2;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.probe.AutoNode;
import app.probe.SelectInput;
import app.probe.ServerSwitchMessages;

import app.settings.Announcement;
import app.settings.AnnouncementBook;
import app.settings.AppSyncFacts;
import app.settings.SeenEvent;

import app.tunnel.CoreRuntime;
import app.tunnel.EngineState;

import app.vpn.ui.ThemeColors;

import i6.O_2;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import n1.T_2;
import n1.U_2;
import n1.Z_2;

import org.json.JSONArray;
import org.json.JSONObject;

import v.G0_2;
import v.h0_2;

import z.A1_2;
import z.C1_2;
import z.z1_2;

/* One class for many small lambdas; classId selects which one runs. */
public final class MultiLambda implements H5.c_2 {
    /**
     * Fixed at construction; ids above 28 fall through to the default body.
     */
    public final int classId;
    /**
     * Its expected type depends on classId; a mismatch fails with ClassCastException inside m.
     */
    public final Object captured;

    public MultiLambda(int i, Object obj) {
        this.classId = i;
        this.captured = obj;
    }

    @Override
    public final Object m(Object obj) {
        // The try is needed because case 9 calls MessageDigest.getInstance, which declares a
        // checked NoSuchAlgorithmException that m cannot declare.
        try {
            switch (this.classId) {
                case 0:
                    ((u5.k_2) ((A1.t_2) this.captured).a0).addLast(obj);
                    return t5.z_2.a;
                case 1:
                    ((u5.k_2) ((c4.p_2) this.captured).b0).addLast(obj);
                    return t5.z_2.a;
                case 2:
                    return ((F.y_2) this.captured).m;
                case 3: {
                    int index = (Integer) obj;
                    g6.e_2 descriptor = (g6.e_2) this.captured;
                    // Builds a "name: text" label for one index. For index 1 it joins e[1] with
                    // the result of e() on f[1]; an index outside either array throws
                    // ArrayIndexOutOfBoundsException.
                    return descriptor.e[index] + ": " + descriptor.f[index].e();
                }
                case 4: {
                    // Rebuilds the book from the captured list. For ids [3 push_only, 5 rev 1, 5
                    // rev 2, 7], the result keeps [5 rev 1, 7] before prune runs.
                    AnnouncementBook book = (AnnouncementBook) obj;
                    Iterable announcements = (ArrayList) this.captured;
                    ArrayList arrayList = new ArrayList();
                    for (Object item : announcements) {
                        if (!"push_only".equals(((Announcement) item).kind)) {
                            arrayList.add(item);
                        }
                    }
                    // keep the first announcement for each id
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object item : arrayList) {
                        if (hashSet.add(((Announcement) item).id)) {
                            arrayList2.add(item);
                        }
                    }
                    // Mask 6 keeps the book's other two fields as they are. prune() runs only
                    // after filtering and deduplication.
                    return AnnouncementBook.copy$default(book, arrayList2, null, null, 6).prune();
                }
                case 5: {
                    // Merges one announcement into the book, unlike case 4 without calling prune
                    // afterwards.
                    AnnouncementBook book = (AnnouncementBook) obj;
                    Announcement announcement = (Announcement) this.captured;
                    // Push-only announcements never enter the book, matching the filter in case 4.
                    if ("push_only".equals(announcement.kind)) {
                        return book;
                    }
                    Iterable iterable = book.items;
                    long id = announcement.id;
                    Announcement existing = null;
                    for (Object item : iterable) {
                        if (((Announcement) item).id == id) {
                            existing = (Announcement) item;
                            break;
                        }
                    }
                    // A stored copy with an equal or newer revision wins. If id 4 is stored at
                    // revision 2, an incoming revision 2 leaves the book as is, while revision 3
                    // replaces it.
                    if (existing != null && existing.revision >= announcement.revision) {
                        return book;
                    }
                    // The new list is built from the incoming announcement and every stored item
                    // whose id differs, so no duplicate id remains for this announcement.
                    List listOne = J3.a_2.N(announcement);
                    ArrayList arrayItems = new ArrayList();
                    for (Object item : iterable) {
                        if (((Announcement) item).id != id) {
                            arrayItems.add(item);
                        }
                    }
                    return AnnouncementBook.copy$default(book, u5.n_2.M0(listOne, arrayItems), null, null, 6);
                }
                case 6: {
                    // The argument may be null; in that case api_route is left out of the report
                    // below.
                    String route = (String) obj;
                    AppSyncFacts base = (AppSyncFacts) this.captured;
                    // same facts, with the api route replaced by the given one
                    AppSyncFacts facts = new AppSyncFacts(base.appVersion, base.channel, base.osVersion, base.sdk,
                            base.brand, base.model, base.locale, base.tzOffsetMin, base.pushToken,
                            base.notificationsAllowed, base.netType, base.carrier, route, base.vpnOn, base.server,
                            base.seen, base.pushAck, base.autoCaps, base.auto);
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("platform", "android");
                    jSONObject.put("app_version", facts.appVersion);
                    // The version code is a fixed literal, not read from the facts.
                    jSONObject.put("version_code", 746);
                    jSONObject.put("channel", facts.channel);
                    jSONObject.put("os_version", facts.osVersion);
                    jSONObject.put("sdk", facts.sdk);
                    jSONObject.put("brand", facts.brand);
                    jSONObject.put("model", facts.model);
                    jSONObject.put("locale", facts.locale);
                    jSONObject.put("tz_offset_min", facts.tzOffsetMin);
                    JSONObject jSONObject2 = new JSONObject();
                    Object str5 = facts.pushToken;
                    // The provider is "fcm" whenever a token exists and "none" otherwise.
                    // org.json's put removes the key when given null, so the missing token is
                    // replaced with JSONObject.NULL to keep "token" present.
                    JSONObject jSONObjectPut = jSONObject2.put("provider", str5 != null ? "fcm" : "none");
                    if (str5 == null) {
                        str5 = JSONObject.NULL;
                    }
                    jSONObject.put("push", jSONObjectPut.put("token", str5)
                            .put("notifications_allowed", facts.notificationsAllowed));
                    JSONObject jSONObjectPut2 = new JSONObject();
                    jSONObjectPut2.put("type", facts.netType);
                    Object str6 = facts.carrier;
                    // Same replacement for carrier, so "carrier" is always written, possibly as
                    // null.
                    if (str6 == null) {
                        str6 = JSONObject.NULL;
                    }
                    jSONObject.put("net", jSONObjectPut2.put("carrier", str6));
                    String str7 = facts.apiRoute;
                    if (str7 != null) {
                        jSONObject.put("api_route", str7);
                    }
                    JSONObject jSONObjectPut3 = new JSONObject();
                    jSONObjectPut3.put("on", facts.vpnOn);
                    // the server is only reported while the vpn is on
                    Object str8 = facts.server;
                    // With server "de-1", vpnOn true writes "de-1"; vpnOn false or a null server
                    // writes JSON null.
                    if (str8 != null) {
                        if (!facts.vpnOn) {
                            str8 = null;
                        }
                        if (str8 == null) {
                            str8 = JSONObject.NULL;
                        }
                    } else {
                        str8 = JSONObject.NULL;
                    }
                    jSONObject.put("vpn", jSONObjectPut3.put("server", str8));
                    JSONObject jSONObject3 = new JSONObject();
                    JSONArray jSONArrayPut4 = new JSONArray();
                    // Each seen event becomes an object with id, revision and state; an empty list
                    // still writes an empty "announcements" array.
                    Iterator it5 = facts.seen.iterator();
                    while (it5.hasNext()) {
                        SeenEvent seenEvent = (SeenEvent) it5.next();
                        jSONArrayPut4.put(new JSONObject().put("id", seenEvent.id).put("revision", seenEvent.revision)
                                .put("state", seenEvent.state));
                    }
                    jSONObject.put("seen", jSONObject3.put("announcements", jSONArrayPut4));
                    List pushAck = facts.pushAck;
                    // push_ack is omitted entirely when there is nothing to acknowledge, rather
                    // than sent as an empty array.
                    if (!pushAck.isEmpty()) {
                        JSONArray jSONArray = new JSONArray();
                        Iterator it6 = pushAck.iterator();
                        while (it6.hasNext()) {
                            jSONArray.put(((Number) it6.next()).longValue());
                        }
                        jSONObject.put("push_ack", jSONArray);
                    }
                    // Both capability flags are written together as 1 and are absent when autoCaps
                    // is false.
                    if (facts.autoCaps) {
                        jSONObject.put("auto_caps", 1);
                        jSONObject.put("svc_caps", 1);
                    }
                    JSONObject auto = facts.auto;
                    // A null or empty auto object is left out of the report.
                    if (auto != null && auto.length() > 0) {
                        jSONObject.put("auto", auto);
                    }
                    return jSONObject.toString();
                }
                case 7:
                    ((I5.x_2) this.captured).W = (String) obj;
                    return t5.z_2.a;
                case 8: {
                    int index = (Integer) obj;
                    O_2 descriptor = (O_2) this.captured;
                    // Same label format as case 3, but the second part comes from i(index) instead
                    // of an array.
                    return descriptor.e[index] + ": " + descriptor.i(index).e();
                }
                case 9: {
                    AutoNode autoNode = (AutoNode) obj;
                    String seed = ((SelectInput) this.captured).seed;
                    // Hashes "seed|id", so the same seed and node always give the same score, and
                    // a different seed reshuffles all nodes.
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    StringBuilder sb = new StringBuilder();
                    sb.append(seed);
                    sb.append("|");
                    byte[] bytes = sb.append(autoNode.id).toString().getBytes(Q5.a_2.a);
                    byte[] bArrDigest = digest.digest(bytes);
                    // first 7 digest bytes as a 56-bit number
                    Iterator it4 = ((Iterable) u5.z_2.Q0(0, 7)).iterator();
                    long jBinaryNumber = 0L;
                    while (((N5.c_2) it4).hasNext()) {
                        // The mask keeps each byte unsigned; bytes 0x01 then 0x02 give (1 << 8) |
                        // 2 = 258.
                        jBinaryNumber = jBinaryNumber << 8 | bArrDigest[((N5.c_2) it4).a()] & 0xffL;
                    }
                    // The divisor is 2^56, so (n + 1) / 2^56 lies in (0, 1] and the negative log
                    // is zero or positive. The largest n gives 0, and n = 0 gives about 38.8;
                    // dividing by weight means a weight of 2 halves the score that weight 1 would
                    // get for the same hash.
                    return -Math.log((jBinaryNumber + 1.0) / 7.205759403792794E16) / autoNode.weight;
                }
                case 10:
                    ((SharedPreferences) this.captured).edit().putString("hints", (String) obj).apply();
                    return t5.z_2.a;
                case 11: {
                    AutoNode autoNode = (AutoNode) obj;
                    Long l = (Long) ((LinkedHashMap) this.captured).get(autoNode.id);
                    // A node with no recorded value gets Long.MAX_VALUE, so it compares after
                    // every recorded value.
                    return l == null ? Long.valueOf(Long.MAX_VALUE) : l;
                }
                case 12:
                    // Builds a new EngineState from the given one, passing the captured
                    // CoreRuntime and fixed values for the other arguments; the final 96 tells
                    // copy which of them to take from the given state.
                    return EngineState.copy((EngineState) obj, (CoreRuntime) this.captured, 0L, "",
                            u5.v_2.W, null, 0L, 0, 96);
                case 13: {
                    String str2 = (String) obj;
                    // Gives the key with its value only when that value is a string. For
                    // {"a":"x","b":2}, key "a" yields the pair, while "b" or a missing key yields
                    // null.
                    Object objOpt = ((JSONObject) this.captured).opt(str2);
                    String value = objOpt instanceof String ? (String) objOpt : null;
                    return value != null ? new t5.j_2(str2, value) : null;
                }
                case 14: {
                    Map.Entry entry = (Map.Entry) obj;
                    String str3 = (String) entry.getKey();
                    kotlinx.serialization.json.JsonElement node = (kotlinx.serialization.json.JsonElement) entry.getValue();
                    String str;
                    // Appends a size marker: a three-element array under "items" gives "items[3]",
                    // a two-entry object under "meta" gives "meta{2}", and any other value gives
                    // the bare key.
                    if (node instanceof kotlinx.serialization.json.JsonArray) {
                        str = "[" + ((kotlinx.serialization.json.JsonArray) node).size() + "]";
                    } else if (node instanceof kotlinx.serialization.json.JsonObject) {
                        str = "{" + ((kotlinx.serialization.json.JsonObject) node).size() + "}";
                    } else {
                        str = "";
                    }
                    return str3 + str;
                }
                case 15: {
                    String key = (String) obj;
                    Object value = ((Bundle) this.captured).get(key);
                    String text = value != null ? value.toString() : null;
                    // Only the hash of the value's text is exposed, not the value itself; "count"
                    // holding 5 gives "count=53", and a missing or null value gives "count=0".
                    return key + "=" + (text != null ? text.hashCode() : 0);
                }
                case 16:
                    // Passes the "settings_title" text from the captured messages, together with
                    // the argument, to x1.r_2.d.
                    x1.r_2.d((x1.i) obj, ((ServerSwitchMessages) this.captured).getText("settings_title"));
                    return t5.z_2.a;
                case 17:
                    ((T_2) obj).d((U_2) this.captured, 0, 0, 0.0F);
                    return t5.z_2.a;
                case 18:
                    // Ignores the argument and always returns the captured value.
                    return (c0.l_2) this.captured;
                case 19: {
                    n1.r_2 coordinates = (n1.r_2) obj;
                    X0.c_2 bounds = Z_2.f(coordinates).X(coordinates, true);
                    X0.b_2 offset = new X0.b_2(bounds.c());
                    // Scale is the bounds extent measured against 320, so an extent of 640 gives
                    // 2.0; the callback receives the offset together with this scale.
                    Float scale = (bounds.c - bounds.a_3) / 320.0F;
                    ((H5.e_2) this.captured).k(offset, scale);
                    return t5.z_2.a;
                }
                case 20: {
                    Y0.C_2 path = (Y0.C_2) this.captured;
                    a1.d_2 drawScope = (a1.d_2) obj;
                    // the icon is drawn on a 24x24 grid
                    float scaleX = Float.intBitsToFloat((int) (drawScope.e() >> 32)) / 24.0F;
                    float scaleY = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) / 24.0F;
                    D3.b_2 drawContext = drawScope.e0();
                    // The size is read before scaling so the finally block can set it back.
                    long previousSize = drawContext.x();
                    drawContext.t().f();
                    try {
                        ((I4.c_2) drawContext.Y_3).w(scaleX, scaleY, 0L);
                        long color = ThemeColors.iconColor;
                        a1.d_2.A(drawScope, path, color, 0.0F, null, 60);
                        // The stroke endpoints are given in grid units, from (4.6, 19.6) to (14.8,
                        // 2.0), and are packed as x high, y low; the scale applied above maps them
                        // to the real size.
                        long start = (long) Float.floatToRawIntBits(4.6F) << 32
                                | Float.floatToRawIntBits(19.6F) & 0xffffffffL;
                        long end = (long) Float.floatToRawIntBits(14.8F) << 32
                                | Float.floatToRawIntBits(2.0F) & 0xffffffffL;
                        long stroke = (long) Float.floatToRawIntBits(1.0F) << 32
                                | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
                        a1.d_2.m0(drawScope, color, start, end, stroke, null, 240);
                    } finally {
                        // Undoes the scale and restores the saved size even if drawing throws, so
                        // the transform does not carry into later drawing.
                        drawContext.t().b();
                        drawContext.M(previousSize);
                    }
                    return t5.z_2.a;
                }
                case 21: {
                    a1.d_2 drawScope = (a1.d_2) obj;
                    O4.b_2 matrix = (O4.b_2) this.captured;
                    // A null matrix or a size of 0 draws nothing.
                    if (matrix != null) {
                        int size = matrix.W;
                        if (size > 0) {
                            // Only the width is read, so cells are square and sized from the width
                            // alone.
                            float width = Float.intBitsToFloat((int) (drawScope.e() >> 32));
                            float count = size;
                            float cell = width / count;
                            float holeStart = count * 0.38F;
                            float holeEnd = count * 0.62F;
                            for (int row = 0; row < size; row++) {
                                for (int col = 0; col < size; col++) {
                                    if (matrix.b(col, row)) {
                                        float left = col;
                                        float centerX = left + 0.5F;
                                        // leave the middle of the code empty
                                        if (centerX > holeStart && centerX < holeEnd) {
                                            float centerY = row + 0.5F;
                                            if (centerY > holeStart && centerY < holeEnd) {
                                                continue;
                                            }
                                        }
                                        long color = Y0.l_2.c(4278914334L);
                                        int leftBits = Float.floatToRawIntBits(left * cell);
                                        long topLeft = Float.floatToRawIntBits(row * cell) & 0xffffffffL
                                                | (long) leftBits << 32;
                                        // Each square is drawn 0.6 larger than its cell, so
                                        // neighbouring squares overlap slightly.
                                        float side = cell + 0.6F;
                                        a1.d_2.T(drawScope, color, topLeft,
                                                (long) Float.floatToRawIntBits(side) << 32
                                                | Float.floatToRawIntBits(side) & 0xffffffffL, 120);
                                    }
                                }
                            }
                        }
                    }
                    return t5.z_2.a;
                }
                case 22: {
                    Throwable th = (Throwable) obj;
                    R1.i completer = (R1.i) this.captured;
                    // A null throwable calls a(null), a CancellationException calls b(), and any
                    // other throwable is passed to c.
                    if (th != null) {
                        if (th instanceof CancellationException) {
                            completer.b();
                        } else {
                            completer.c(th);
                        }
                    } else {
                        completer.a(null);
                    }
                    return t5.z_2.a;
                }
                case 23:
                    // Printing the marker for a collection that contains itself avoids endless
                    // recursion in its toString.
                    return obj == this.captured ? "(this Collection)" : String.valueOf(obj);
                case 24: {
                    Map.Entry entry = (Map.Entry) obj;
                    u5.f_2 map = (u5.f_2) this.captured;
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    // The same self-reference guard, applied separately to the key and the value
                    // of a map entry.
                    builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
                case 25:
                    ((h0_2) this.captured).j = null;
                    return t5.z_2.a;
                case 26: {
                    G0_2 graphHolder = (G0_2) this.captured;
                    y.j_2 config = (y.j_2) obj;
                    y.x_2 registry = graphHolder.a;
                    C.b_2 session;
                    // Holding the registry's lock makes the closed check and the graph creation
                    // one step, so no graph can be created after d is set.
                    synchronized (registry.c) {
                        if (registry.d) {
                            throw new IllegalStateException("Check failed.");
                        }
                        T5.b_2 counter = y.n_2.b;
                        // The counter is shared by all calls, so names run "CameraGraph-1",
                        // "CameraGraph-2" and so on in creation order.
                        String name = "CameraGraph-" + T5.b_2.b.incrementAndGet(counter);
                        session = registry.c(config, new y.n_2(name));
                    }
                    return session;
                }
                case 27: {
                    t5.z_2 unit = t5.z_2.a;
                    ((U5.s_2) this.captured).e0(unit);
                    return unit;
                }
                case 28: {
                    // Calls e0 with unit on the job held in field b of the captured C1_2.
                    t0_2 job = ((C1_2) this.captured).b;
                    t5.z_2 unit = t5.z_2.a;
                    job.e0(unit);
                    return unit;
                }
                default: {
                    z.c_2 activeCamera = (z.c_2) obj;
                    c4.p_2 processingQueue = ((z1_2) this.captured).e;
                    A1_2 event = new A1_2(activeCamera);
                    // The event goes into the same channel a0 that PruneQueueCoroutine drains,
                    // through a call to h.
                    boolean closed = ((W5.j_2) processingQueue.a0).h(event) instanceof W5.p_2;
                    return t5.z_2.a;
                }
            }
        } catch (Throwable th) {
            // The erased generic cast lets the original throwable leave m unchanged, whether it is
            // checked or not.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased, so the
        // throwable is thrown as is and this method never returns.
        throw (T) thrown;
    }
}

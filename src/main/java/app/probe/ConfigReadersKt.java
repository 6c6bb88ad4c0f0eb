package app.probe;

import app.tunnel.ProbeOutcome;
import app.util.CommonUtils;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import j6.m_2;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class ConfigReadersKt {
    /**
     * A missing value, a non-JsonPrimitive value, or a null from m_2.f all return def.
     */
    public static final boolean getBoolean(JsonObject config, String k, boolean def) {
        Object value = config.get(k);
        JsonPrimitive lit = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        Boolean bool = null;
        if (lit != null) bool = m_2.f(lit);
        return bool != null ? bool : def;
    }

    // must be > 0 to use
    public static final double getDouble(JsonObject config, String k, double def) {
        Double num = getNumber(config, k);
        return num != null && num > 0.0 ? num : def;
    }

    // must be > 0 to use
    public static final int getInt(int def, JsonObject config, String k) {
        Double v = getNumber(config, k);
        if (v != null) {
            // The value is truncated toward zero before the check, so 0.9 becomes 0 and falls back
            // to def, while 2.7 gives 2.
            int n = (int) v.doubleValue();
            if (n > 0) return n;
        }
        return def;
    }

    // must be > 0 to use
    public static final long getDurationMinutes(JsonObject config, String k, long defMs) {
        Double min = getNumber(config, k);
        if (min != null) {
            // Converts minutes to milliseconds: 1.5 gives 90000, while 0.00001 gives 0.6, which
            // truncates to 0 and so falls back to defMs.
            long ms = (long) (min.doubleValue() * 60_000L);
            if (ms > 0L) return ms;
        }
        return defMs;
    }

    // must be > 0 to use
    public static final long getLong(JsonObject config, String k, long def) {
        Double v = getNumber(config, k);
        if (v != null) {
            long n = (long) v.doubleValue();
            if (n > 0L) return n;
        }
        return def;
    }

    /**
     * Returns null when the key is absent or not a JsonPrimitive, and otherwise the result of
     * Q5.u_2.r0 on the text content, whose null every caller treats as absent.
     */
    public static final Double getNumber(JsonObject config, String k) {
        Object value = config.get(k);
        JsonPrimitive lit = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        if (lit != null) {
            return Q5.u_2.r0(lit.getContent());
        }
        return null;
    }

    // must be >= 0 to use
    public static final long getDurationSeconds(JsonObject config, String k, long defMs) {
        Double sec = getNumber(config, k);
        if (sec != null) {
            long ms = (long) (sec.doubleValue() * 1000);
            // Unlike the minute readers, zero is accepted here, so 0 seconds gives 0 ms and 2.5
            // seconds gives 2500.
            if (ms >= 0L) return ms;
        }
        return defMs;
    }

    // Accepts a single number or an array of numbers (minutes); non-positive values are dropped
    public static final List<Long> getMillisList(JsonObject config, String k, List<Long> def) {
        // Non-numeric array elements are skipped rather than failing the read, and an empty array,
        // or one whose numbers are all non-positive, ends in def.
        JsonElement v = (JsonElement) config.get(k);
        List<? extends Number> raw = null;
        JsonArray arr = v instanceof JsonArray ? (JsonArray) v : null;
        if (arr != null) {
            List<Double> out = new ArrayList<>();
            for (JsonElement el : (List<JsonElement>) arr) {
                JsonPrimitive lit = el instanceof JsonPrimitive ? (JsonPrimitive) el : null;
                Double d = lit != null ? Q5.u_2.r0(lit.getContent()) : null;
                if (d != null) out.add(d);
            }
            raw = out;
        } else {
            JsonPrimitive lit2 = v instanceof JsonPrimitive ? (JsonPrimitive) v : null;
            if (lit2 != null) {
                Double d = Q5.u_2.r0(lit2.getContent());
                if (d != null) raw = CommonUtils.singletonListOf(d.doubleValue());
            }
        }
        if (raw != null) {
            List<Number> positive = new ArrayList<>();
            for (Number it : raw) {
                if (it.doubleValue() > 0.0) positive.add(it);
            }
            // Each remaining value is converted as minutes times 60000 and truncated, so [0.5, -1,
            // 2] gives [30000, 120000].
            List<Long> millis = new ArrayList<>(u5.p_2.n0(positive, 10));
            for (Number it : positive) {
                millis.add(Long.valueOf((long) (it.doubleValue() * 60_000L)));
            }
            if (!millis.isEmpty()) return millis;
        }
        return def;
    }

    // Returns the value if it is an http(s) URL, otherwise the default
    public static final String getHttpUrl(JsonObject config, String k, String def) {
        String str;
        Object value = config.get(k);
        JsonPrimitive lit = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        // Only a primitive counts, so arrays and objects fall back to def.
        if (lit != null) {
            // JsonNull values count as absent.
            if (!(lit instanceof JsonNull)) {
                str = lit.getContent();
            } else {
                str = null;
            }
            // The content is tested as it is, with no transformation first, unlike getHttpUrls,
            // which first passes each entry through Q5.o_2.h1.
            if (str != null) {
                String out = (Q5.v_2.A0(str, "https://", false) || Q5.v_2.A0(str, "http://", false)) ? str : null;
                if (out != null) return out;
            }
        }
        return def;
    }

    // Collects the trimmed http(s) URLs of an array; other entries are skipped
    public static final ArrayList<String> getHttpUrls(JsonObject config, String k) {
        Object v = config.get(k);
        Iterable array = v instanceof JsonArray ? (JsonArray) v : null;
        // A missing key or a non-array value gives an empty list rather than null, and the method
        // returns a fresh ArrayList on every path.
        Iterable items = array == null ? EmptyList.INSTANCE : array;
        ArrayList<String> urls = new ArrayList<>();
        for (JsonElement element : (Iterable<JsonElement>) items) {
            JsonPrimitive it = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
            String str = null;
            if (it != null) {
                String s = !(it instanceof JsonNull) ? it.getContent() : null;
                if (s != null) {
                    str = Q5.o_2.h1(s).toString();
                    if (str == null || !Q5.v_2.A0(str, "https://", false) && !Q5.v_2.A0(str, "http://", false)) {
                        str = null;
                    }
                }
            }
            if (str != null) {
                urls.add(str);
            }
        }
        return urls;
    }
}

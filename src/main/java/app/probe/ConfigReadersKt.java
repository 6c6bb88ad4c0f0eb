package app.probe;

import app.util.CommonUtils;
import j6.B_2;
import j6.e_2;
import j6.l_2;
import j6.m_2;
import j6.u_2;
import j6.x_2;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class ConfigReadersKt {
    /**
     * A missing value, a non-B_2 value, or a null from m_2.f all return def.
     */
    public static final boolean getBoolean(x_2 config, String k, boolean def) {
        Object value = config.get(k);
        B_2 lit = value instanceof B_2 ? (B_2) value : null;
        Boolean bool = null;
        if (lit != null) bool = m_2.f(lit);
        return bool != null ? bool : def;
    }

    // must be > 0 to use
    public static final double getDouble(x_2 config, String k, double def) {
        // Zero, negative and unparsable values all fall back to def.
        Double num = getNumber(config, k);
        return num != null && num > 0.0 ? num : def;
    }

    // must be > 0 to use
    public static final int getInt(int def, x_2 config, String k) {
        Double v = getNumber(config, k);
        if (v != null) {
            // The cast truncates toward zero, so 0.9 becomes 0 and falls back to def. Values
            // beyond the int range saturate.
            int n = (int) v.doubleValue();
            if (n > 0) return n;
        }
        return def;
    }

    // must be > 0 to use
    public static final long getDurationMinutes(x_2 config, String k, long defMs) {
        Double min = getNumber(config, k);
        if (min != null) {
            // Minutes to milliseconds: 1.5 gives 90000.
            long ms = (long) (min.doubleValue() * 60_000L);
            if (ms > 0L) return ms;
        }
        return defMs;
    }

    // must be > 0 to use
    public static final long getLong(x_2 config, String k, long def) {
        Double v = getNumber(config, k);
        if (v != null) {
            long n = (long) v.doubleValue();
            if (n > 0L) return n;
        }
        return def;
    }

    public static final Double getNumber(x_2 config, String k) {
        Object value = config.get(k);
        B_2 lit = value instanceof B_2 ? (B_2) value : null;
        if (lit != null) {
            return Q5.u_2.r0(lit.e());
        }
        return null;
    }

    // must be >= 0 to use
    public static final long getDurationSeconds(x_2 config, String k, long defMs) {
        Double sec = getNumber(config, k);
        if (sec != null) {
            // Unlike the other readers, zero is accepted here; 2.5 s gives 2500 ms.
            long ms = (long) (sec.doubleValue() * 1000);
            if (ms >= 0L) return ms;
        }
        return defMs;
    }

    // Accepts a single number or an array of numbers (minutes); non-positive values are dropped
    public static final List<Long> getMillisList(x_2 config, String k, List<Long> def) {
        l_2 v = (l_2) config.get(k);
        List<? extends Number> raw = null;
        e_2 arr = v instanceof e_2 ? (e_2) v : null;
        if (arr != null) {
            List<Double> out = new ArrayList<>();
            for (l_2 el : (List<l_2>) arr.W) {
                B_2 lit = el instanceof B_2 ? (B_2) el : null;
                Double d = lit != null ? Q5.u_2.r0(lit.e()) : null;
                // Array entries that are not numeric literals are skipped.
                if (d != null) out.add(d);
            }
            raw = out;
        } else {
            B_2 lit2 = v instanceof B_2 ? (B_2) v : null;
            if (lit2 != null) {
                Double d = Q5.u_2.r0(lit2.e());
                if (d != null) raw = CommonUtils.singletonListOf(d.doubleValue());
            }
        }
        if (raw != null) {
            List<Number> positive = new ArrayList<>();
            for (Number it : raw) {
                if (it.doubleValue() > 0.0) positive.add(it);
            }
            // Minutes to milliseconds after dropping non-positive values: [0.5, -1, 2] gives
            // [30000, 120000]. If nothing remains, def is returned.
            List<Long> millis = new ArrayList<>(u5.p_2.n0(positive, 10));
            for (Number it : positive) {
                millis.add(Long.valueOf((long) (it.doubleValue() * 60_000L)));
            }
            if (!millis.isEmpty()) return millis;
        }
        return def;
    }

    // Returns the value if it is an http(s) URL, otherwise the default
    public static final String getHttpUrl(x_2 config, String k, String def) {
        String str;
        Object value = config.get(k);
        B_2 lit = value instanceof B_2 ? (B_2) value : null;
        if (lit != null) {
            // u_2 values count as absent.
            if (!(lit instanceof u_2)) {
                str = lit.e();
            } else {
                str = null;
            }
            if (str != null) {
                // The value is not trimmed here, unlike in getHttpUrls, so leading spaces make it
                // fall back to def.
                String out = (Q5.v_2.A0(str, "https://", false) || Q5.v_2.A0(str, "http://", false)) ? str : null;
                if (out != null) return out;
            }
        }
        return def;
    }

    // Collects the trimmed http(s) URLs of an array; other entries are skipped
    public static final ArrayList<String> getHttpUrls(x_2 config, String k) {
        Object v = config.get(k);
        Iterable array = v instanceof e_2 ? (e_2) v : null;
        // A missing or non-array value yields an empty list, never null.
        Iterable items = array == null ? EmptyList.INSTANCE : array;
        ArrayList<String> urls = new ArrayList<>();
        for (l_2 element : (Iterable<l_2>) items) {
            B_2 it = element instanceof B_2 ? (B_2) element : null;
            String str = null;
            if (it != null) {
                String s = !(it instanceof u_2) ? it.e() : null;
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

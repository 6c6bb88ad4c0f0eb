/*
 * Turns an xray JSON config into the form the core runs, and records what was removed.
 * adaptXrayConfig parses the text with the shared jsonParser, reads the asset path out of `env`,
 * copies the other root keys, appends a rebuilt `inbounds` array and returns the serialized text
 * inside an AdaptedConfig. summarize reuses the same parser to join the root's entries into one
 * comma-separated line, turning any failure into `?`.
 */
package app.tunnel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class XrayConfigAdapter {
    /**
     * Shared instance; summarize is an instance method reached through it, while adaptXrayConfig
     * is static.
     */
    public static final XrayConfigAdapter INSTANCE = new XrayConfigAdapter();
    /**
     * Built once in the static initializer and shared by both methods. Only parsing goes through
     * it, because the output text comes from JsonObject.toString.
     */
    public static final kotlinx.serialization.json.Json jsonParser;

    static {
        jsonParser = app.util3.CompatUtilsKt.createPrettyPrinter(new ValueFormatter(1));

        u5.l_2.I0(new String[]{"id", "password", "pass", "user", "publicKey", "privateKey", "shortId", "address", "serverName", "host", "Host", "path", "spiderX", "email", "seed", "preSharedKey", "secretKey", "mldsa65Verify", "encryption", "auth", "accounts"});
    }

    /**
     * Rewrites an xray-json into the config the engine runs:
     *
     * - hoists `xray.location.asset` from the `env` block into [AdaptedConfig.assetDir] and reports
     *   `env` as dropped;
     * - replaces `inbounds` with a single tun inbound when [socksInbound] is set, carrying over the
     *   `sniffing` block of the `socks-in` inbound, or with an empty list otherwise.
     */
    public static AdaptedConfig adaptXrayConfig(String xrayJson, boolean socksInbound) {
        kotlinx.serialization.json.JsonPrimitive element;
        String e;
        I5.l_2.e(xrayJson, "xrayJson");
        // Malformed input makes parseToJsonElement throw. Nothing in this method catches that, so
        // the exception reaches the caller.
        kotlinx.serialization.json.JsonObject root = j6.m_2.i(jsonParser.parseToJsonElement(xrayJson));

        // --- hoist the `env` block into an asset dir ---
        String assetDir = null;
        Object envValue = root.get("env");
        kotlinx.serialization.json.JsonObject env = envValue instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject)
            envValue : null;
        // A non-object `env`, such as a string, is skipped here and leaves assetDir null. The root
        // pass below still reports it as dropped, because that check looks only at the key.
        if (env != null) {
            Object assetValue = env.get("xray.location.asset");
            kotlinx.serialization.json.JsonPrimitive assetDirElement = assetValue instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive)
                assetValue : null;
            // The asset path is taken only when the entry is a JsonPrimitive and isString() holds. Any other
            // value leaves assetDir null.
            if (assetDirElement != null && assetDirElement.isString()) {
                element = assetDirElement;
            } else {
                element = null;
            }
            if (element != null) {
                assetDir = element.getContent();
            } else {
                assetDir = null;
            }
        }

        // --- root pass: keep every key except `inbounds` (rebuilt below) and `env` (reported) ---
        ArrayList dropped = new ArrayList();
        Map root2 = new LinkedHashMap();
        // Root keys log, inbounds, env, outbounds give root2 the keys log and outbounds, and
        // dropped becomes [env]. `inbounds` is put back after the loop, so it ends up last.
        for (Map.Entry entry : root.entrySet()) {
            String key = (String) entry.getKey();
            kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
            if (I5.l_2.a(key, "inbounds")) {
                continue;
            } else if (I5.l_2.a(key, "env")) {
                dropped.add("env");
            } else {
                I5.l_2.a(key, "log");
                I5.l_2.e(key, "key");
                I5.l_2.e(value, "element");
                kotlinx.serialization.json.JsonElement put = (kotlinx.serialization.json.JsonElement) root2.put(key, value);
            }
        }

        // --- inbound selection ---
        ArrayList inbounds = new ArrayList();
        // When socksInbound is false, inbounds stays empty and the output still gets an empty
        // `inbounds` array, even if the input had no such key.
        if (socksInbound) {
            Object inboundsValue = root.get("inbounds");
            kotlinx.serialization.json.JsonArray allInbounds = inboundsValue instanceof kotlinx.serialization.json.JsonArray ? (kotlinx.serialization.json.JsonArray)
                inboundsValue : null;

            // find an inbound whose tag === "socks-in" (case-sensitive exact match)
            kotlinx.serialization.json.JsonElement found = null;
            // Only the first entry whose tag is the string socks-in is taken. Non-object entries
            // and missing or non-string tags give a null tag and are passed over. If `inbounds` is
            // absent or not an array, found stays null and no sniffing is copied.
            Iterable iter = allInbounds != null ? allInbounds : null;
            if (iter != null) {
                Iterator it = iter.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object candidate = it.next();
                        kotlinx.serialization.json.JsonElement inbound = (kotlinx.serialization.json.JsonElement) candidate;
                        kotlinx.serialization.json.JsonObject obj = inbound instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) inbound : null;
                        if (obj != null) {
                            Object tagValue = obj.get("tag");
                            kotlinx.serialization.json.JsonPrimitive tagObj = tagValue instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) tagValue : null;
                            if (tagObj != null && tagObj.isString()) {
                                element = tagObj;
                            } else {
                                element = null;
                            }
                            if (element != null) {
                                e = element.getContent();
                            } else {
                                e = null;
                            }
                        } else {
                            e = null;
                        }
                        if (I5.l_2.a(e, "socks-in")) {
                            found = inbound;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            kotlinx.serialization.json.JsonElement socksInboundObj = found;

            // The new inbound is assembled from the socks-in and tun literals with a settings
            // object holding sm0 and MTU 1500. It is the only entry in inbounds, so every input
            // inbound is replaced.
            LinkedHashMap tunInbound = new LinkedHashMap();
            Object put2 = f.HashUtils.j("socks-in", "element", tunInbound, "tag");
            Object put3 = f.HashUtils.j("tun", "element", tunInbound, "protocol");
            LinkedHashMap settings = new LinkedHashMap();
            Object put4 = f.HashUtils.j("sm0", "element", settings, "name");
            kotlinx.serialization.json.JsonPrimitive tNum = j6.m_2.b(1500);
            I5.l_2.e(tNum, "element");
            kotlinx.serialization.json.JsonElement put1 = (kotlinx.serialization.json.JsonElement) settings.put("MTU", tNum);
            Object put5 = tunInbound.put("settings", new kotlinx.serialization.json.JsonObject(settings));

            // sniffing is copied unchanged only when the matched inbound has that key. An explicit
            // JSON null comes back as JsonNull rather than Java null, so it is copied too.
            if (socksInboundObj != null) {
                kotlinx.serialization.json.JsonObject sniffingObj = socksInboundObj instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject)
                    socksInboundObj : null;
                if (sniffingObj != null) {
                    Object sniffing = sniffingObj.get("sniffing");
                    if (sniffing != null) {
                        Object put6 = tunInbound.put("sniffing", sniffing);
                    }
                }
            }

            inbounds.add(new kotlinx.serialization.json.JsonObject(tunInbound));
        }

        Object putInb = root2.put("inbounds", new kotlinx.serialization.json.JsonArray(inbounds));
        kotlinx.serialization.json.JsonObject cfg = new kotlinx.serialization.json.JsonObject(root2);
        // JsonObject.toString writes compact JSON, so the output is not pretty-printed whatever
        // options jsonParser has.
        String outputJson = cfg.toString();

        return new AdaptedConfig(outputJson, assetDir, dropped);
    }

    /**
     * Joins the top-level entries of the given JSON with commas.
     * Returns `?` on parse failure (never throws).
     */
    public final String summarize(String json) {
        I5.l_2.e(json, "json");
        Object result = null;
        try {
            // The parse and the join with MultiLambda(14, this) both run inside the try, so a
            // throw from either goes to t5.a_2.b. A t5.l_2 result is then replaced by `?`.
            result = u5.n_2.G0(
                (Iterable) j6.m_2.i(jsonParser.parseToJsonElement(json)).entrySet(),
                ",", null, null,
                new app.camera.quirks.MultiLambda(14, this), 30
            );
        } catch (Throwable th) {
            result = t5.a_2.b(th);
        }
        String summary = (String) ((result instanceof t5.l_2) ? "?" : result);
        return summary;
    }
}

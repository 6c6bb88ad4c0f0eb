/*
 * Turns a JSON response body into an AppSyncResult, or returns null when the body does not parse
 * as a JSON object. The single static parse reads each top-level key on its own: announcements
 * parsed entry by entry, boolean flags, a minimum version code, a subscription revision, and JSON
 * strings rebuilt from the "auto", "hosts" and LTE-hint keys. A bad entry or a value of the wrong
 * type is dropped or replaced by null or 0 without failing the whole parse. Any other exception
 * leaves parse unchanged through rethrow.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.tunnel.LteHintLoader;
import app.tunnel.WhitelistUtils;
import app.util.common.VpnHelpers;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class AnnouncementsParser {

    /**
     * Each section reads the root object independently, so the order of sections below only
     * matters for the locals they share.
     */
    public static AppSyncResult parse(String body) {
        try {
            Intrinsics.checkNotNullParameter(body, "body");
            Object rootObj;
            try {
                // A parse failure is captured as a Result failure and mapped to null on the next
                // line, so malformed input returns null instead of throwing.
                rootObj = new JSONObject(body);
            } catch (Throwable th) {
                rootObj = ResultKt.createFailure(th);
            }
            JSONObject root = (JSONObject) (rootObj instanceof Result.Failure ? null : rootObj);
            if (root == null) return null;

            // Stays null when "announcements" is missing or not an array, but becomes an empty
            // list when the array exists and every entry is rejected.
            ArrayList<Announcement> announcements = null;
            JSONArray arr = root.optJSONArray("announcements");
            if (arr != null) {
                IntRange intRange = VpnHelpers.untilRange(0, arr.length());
                announcements = new ArrayList();
                for (Iterator it = intRange.iterator(); it.hasNext(); ) {
                    int i = ((IntIterator) it).nextInt();
                    // optJSONObject yields null for elements that are not objects, and a throwing
                    // parseAnnouncement is turned into null too. Either way only that entry is
                    // skipped and the rest are still collected.
                    JSONObject o = arr.optJSONObject(i);
                    Announcement ann = null;
                    if (o != null) {
                        Object result;
                        try {
                            result = AnnouncementParser2.parseAnnouncement(o);
                        } catch (Throwable th2) {
                            result = ResultKt.createFailure(th2);
                        }
                        if (result instanceof Result.Failure) {
                            result = null;
                        }
                        ann = (Announcement) result;
                    }
                    if (ann != null) {
                        announcements.add(ann);
                    }
                }
            }

            JSONObject flagsObj = root.optJSONObject("flags");
            // LinkedHashMap keeps the keys in the order the JSONObject iterator returned them.
            LinkedHashMap flags = new LinkedHashMap();
            if (flagsObj != null) {
                Iterator keys = flagsObj.keys();
                if (keys != null) {
                    while (((java.util.Iterator) keys).hasNext()) {
                        String key = (String) ((java.util.Iterator) keys).next();
                        Object value = flagsObj.opt(key);
                        // Only real JSON booleans are kept. A string "true" or a number 1 is
                        // silently left out of flags, though it still appears in flagsRaw.
                        Boolean bool = value instanceof Boolean ? (Boolean) value : null;
                        if (bool != null) {
                            flags.put(key, bool);
                        }
                    }
                }
            }

            // A missing key or an explicit JSON null gives 0; otherwise optInt falls back to 0
            // when the value cannot be read as a number.
            int minVersion = root.isNull("min_version_code") ? 0 : root.optInt("min_version_code", 0);

            String subscriptionRevision = root.isNull("subscription_revision") ? null : root.optString("subscription_revision");
            // A blank revision such as "  " is treated the same as an absent one.
            if (subscriptionRevision != null && StringsKt.isBlank(subscriptionRevision)) {
                subscriptionRevision = null;
            }

            // Serializes the whole flags object, non-boolean values included, so it can differ
            // from the filtered map above.
            String flagsRaw = flagsObj != null ? flagsObj.toString() : null;

            // Negative versions clamp to zero, e.g. -5 becomes 0.
            int minVersionCode = minVersion < 0 ? 0 : minVersion;

            String whitelistTargets = null;
            List probeUrls = WhitelistUtils.probeUrls;
            JSONObject autoObj = root.optJSONObject("auto");
            if (autoObj != null) {
                JSONObject params = autoObj.optJSONObject("params");
                if (params != null) {
                    JSONArray openArr = params.optJSONArray("wl_open");
                    JSONArray allowedArr = params.optJSONArray("wl_allowed");
                    // whitelistTargets is produced only when at least one of the two arrays is
                    // present. Any other keys under auto.params are left out of it.
                    if (openArr != null || allowedArr != null) {
                        JSONObject newParams = new JSONObject();
                        if (openArr != null) newParams.put("wl_open", openArr);
                        if (allowedArr != null) newParams.put("wl_allowed", allowedArr);
                        String controlUrl = params.optString("control_url");
                        Intrinsics.checkNotNullExpressionValue(controlUrl, "optString(...)");
                        String trimmed = StringsKt.trim(controlUrl).toString();
                        String validUrl = null;
                        if (StringsKt.startsWith(trimmed, "https://", false)) {
                            validUrl = trimmed;
                        } else if (StringsKt.startsWith(trimmed, "http://", false)) {
                            validUrl = trimmed;
                        }
                        if (validUrl != null) {
                            newParams.put("control_url", validUrl);
                        }
                        whitelistTargets = newParams.toString();
                    }
                }
            }

            // Unlike whitelistTargets, autoRaw keeps the entire "auto" object unchanged.
            JSONObject autoRawObj = root.optJSONObject("auto");
            String autoRaw = autoRawObj != null ? autoRawObj.toString() : null;

            JSONObject hostsObj = root.optJSONObject("hosts");
            String hostsRaw = hostsObj != null ? hostsObj.toString() : null;

            String lteHintRaw = null;
            List lteServers = LteHintLoader.LTE_SERVERS;
            JSONArray ltePick = root.optJSONArray("lte_pick");

            Object lteHintObj = root.opt("lte_hint_after_s");
            // Only a JSON number counts. intValue truncates, so 12.7 becomes 12, and a string "30"
            // is ignored as if absent.
            Number lteHintAfterS = lteHintObj instanceof Number ? (Number) lteHintObj : null;
            int lteHintAfterInt = lteHintAfterS != null ? lteHintAfterS.intValue() : 0;

            JSONObject textsObj = root.optJSONObject("texts");
            JSONObject texts = null;
            if (textsObj != null) {
                texts = new JSONObject();
                // Copies only keys that also exist in HINT_TEXTS and whose values are strings. If
                // none match, texts falls back to null so it is not emitted.
                for (String key : (Set<String>) LteHintLoader.HINT_TEXTS.keySet()) {
                    Object valObj = textsObj.opt(key);
                    String val = valObj instanceof String ? (String) valObj : null;
                    if (val != null) {
                        texts.put(key, val);
                    }
                }
                if (texts.length() <= 0) {
                    texts = null;
                }
            }

            // The LTE hint string is null only when all three parts are absent; otherwise it holds
            // just the parts that were found.
            if (ltePick == null && lteHintAfterS == null && texts == null) {
                lteHintRaw = null;
            } else {
                JSONObject newLteObj = new JSONObject();
                if (ltePick != null) newLteObj.put("lte_pick", ltePick);
                if (lteHintAfterS != null) newLteObj.put("lte_hint_after_s", lteHintAfterInt);
                if (texts != null) newLteObj.put("texts", texts);
                lteHintRaw = newLteObj.toString();
            }

            return new AppSyncResult(
                    announcements,
                    flags,
                    flagsRaw,
                    minVersionCode,
                    subscriptionRevision,
                    whitelistTargets,
                    autoRaw,
                    hostsRaw,
                    lteHintRaw
            );
        } catch (Throwable undeclared) {
            // Wrapping the whole body means any exception, for example from JSONObject.put,
            // reaches the caller as thrown rather than becoming a null result.
            throw rethrow(undeclared);
        }
    }

    // пробрасывает проверяемые исключения JSON без объявления throws
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown without a declared throws
        // clause. The method never returns normally; its return type only lets callers write
        // "throw rethrow(...)".
        throw (T) thrown;
    }
}

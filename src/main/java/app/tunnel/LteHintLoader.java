/*
 * Reads an optional lte_hint.json from the app's files directory and turns it into a PickConfig:
 * LTE server titles, a hint delay in seconds and a map of text overrides. Every step that fails
 * falls back to a built-in default. A missing file, a read error or bad JSON gives the default
 * list, 25 seconds and no overrides. A bad single field replaces only that field. Read and parse
 * exceptions are caught, so they never reach the caller. Also holds a text normalizer, a helper
 * that gathers short string values from a JSON object, and default UI texts and states.
 */
package app.tunnel;

import android.content.Context;

import app.camera.quirks.MultiLambda;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loader for the local `lte_hint.json` config: the LTE pick list, the hint
 * delay in seconds and text overrides, with built-in defaults.
 */
public abstract class LteHintLoader {
    /**
     * Fixed set of six TunnelState values, from STARTING to WAIT_EXTERNAL; nothing in this class
     * reads it.
     */
    public static final Set WHITELIST_STATES = ArraysKt.toSet(new TunnelState[]{
        TunnelState.STARTING,
        TunnelState.VERIFYING,
        TunnelState.SUSPECT,
        TunnelState.RECOVERING,
        TunnelState.BACKOFF,
        TunnelState.WAIT_EXTERNAL,
    });

    /** Default hint delay in seconds when the config does not set one. */
    private static final int TIMEOUT_HINT_FALLBACK_SECS = 25;

    /** Default LTE pick list — used when `lte_hint.json` has no usable `lte_pick`. */
    public static final List LTE_SERVERS = CollectionsKt.listOf(new String[]{
        "🇩🇪 LTE #0", "🇩🇪 LTE #1", "📡 LTE Авто"
    });

    /** Default UI texts by key. */
    public static final LinkedHashMap HINT_TEXTS = MapsKt.linkedMapOf(new Pair[]{
        new Pair("lte_hint_title", "Долго подключается?"),
        new Pair("lte_hint_body", "Если мобильный интернет урезан, помогут LTE-серверы"),
        new Pair("lte_hint_btn", "Подключить через LTE"),
        new Pair("lte_hint_wait", "Подождать"),
        new Pair("wl_on_back", "Когда ограничения снимут, вернём обычный сервер сами"),
        new Pair("servers_lte_now", "Сейчас подходят эти"),
        new Pair("servers_main_blocked", "в этой сети сейчас не открываются"),
    });

    /** Lowercases the string and keeps only letters, digits and '#'. */
    public static String normalize(String s) {
        // Locale.ROOT keeps the case folding the same whatever the device language is.
        String lower = s.toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int length = lower.length();
        while (i < length) {
            char c = lower.charAt(i);
            // Character.isLetterOrDigit also accepts non-Latin letters, so Cyrillic is kept.
            // Spaces, punctuation and emoji surrogate chars are dropped. Example: "🇩🇪 LTE #0"
            // becomes "lte#0", and "📡 LTE Авто" becomes "lteавто".
            if (Character.isLetterOrDigit(c) || c == '#') {
                sb.append(c);
            }
            i++;
        }
        return sb.toString();
    }

    /** Collects the trimmed string values (1 to 64 chars) of the object. */
    public static Set parseIdSet(JSONObject json) {
        // A null object gives the shared empty set rather than a new one.
        if (json == null) {
            return EmptySet.INSTANCE;
        }
        HashSet result = new HashSet();
        Iterator<String> keys = json.keys();
        Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
        while (keys.hasNext()) {
            // Only the values are collected, not the keys. Values that are not strings, such as
            // numbers or nested objects, are skipped.
            Object val = json.opt(keys.next());
            String id = null;
            String id2 = val instanceof String ? (String) val : null;
            if (id2 != null) {
                String trimmed = StringsKt.trim(id2).toString();
                // After trimming, a value must be 1 to 64 chars long. For example, "  ab " adds
                // "ab", and a blank value adds nothing. Duplicate values collapse into one entry,
                // and the HashSet keeps no order.
                if (trimmed != null && trimmed.length() > 0 && trimmed.length() <= 64) {
                    id = trimmed;
                }
                if (id != null) {
                    result.add(id);
                }
            }
        }
        return result;
    }

    /**
     * Loads `lte_hint.json` from the app's files dir. Missing or malformed
     * values fall back to the built-in defaults.
     */
    public static PickConfig loadHintConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object readTextOrNull;
        try {
            File file = new File(context.getApplicationContext().getFilesDir(), "lte_hint.json");
            // A missing path, or one that is a directory, gives null rather than a failure. Both
            // cases lead to the defaults.
            readTextOrNull = file.isFile() ? FilesKt.readText(file, Charsets.UTF_8) : null;
        } catch (Throwable th) {
            // A read error is stored as a failure value. The cast below turns it into null, so no
            // exception escapes.
            readTextOrNull = ResultKt.createFailure(th);
        }
        String parsed = (String) (readTextOrNull instanceof Result.Failure ? null : readTextOrNull);
        Object failOrSuccess = null;
        if (parsed != null) {
            try {
                failOrSuccess = new JSONObject(parsed);
            } catch (Throwable th) {
                // Malformed JSON becomes a failure, which turns json into null and returns the
                // full defaults.
                failOrSuccess = ResultKt.createFailure(th);
            }
        }
        JSONObject json = failOrSuccess instanceof Result.Failure ? null : (JSONObject) failOrSuccess;
        if (json == null) {
            return new PickConfig(LTE_SERVERS, TIMEOUT_HINT_FALLBACK_SECS, MapsKt.emptyMap());
        }
        List servers;
        JSONArray pickArr = json.optJSONArray("lte_pick");
        // If lte_pick is absent or not an array, the default list is used.
        if (pickArr == null) {
            servers = LTE_SERVERS;
        } else {
            IntRange until = RangesKt.until(0, pickArr.length());
            ArrayList srv = new ArrayList();
            IntIterator it = until.iterator();
            while (it.hasNext()) {
                String str = pickArr.optString(it.nextInt());
                Intrinsics.checkNotNullExpressionValue(str, "optString(...)");
                String trimmed = StringsKt.trim(str).toString();
                // Blank entries are dropped after trimming. For example, [" A ", "", "B"] gives
                // ["A", "B"].
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    srv.add(trimmed);
                }
            }
            // An array with no usable entries also falls back to LTE_SERVERS, so the returned list
            // is never empty.
            if (srv.isEmpty()) {
                srv = null;
            }
            servers = srv == null ? LTE_SERVERS : srv;
        }
        Object secsOpt = json != null ? json.opt("lte_hint_after_s") : null;
        Number secsNum = secsOpt instanceof Number ? (Number) secsOpt : null;
        // A numeric lte_hint_after_s is truncated to an int and clamped to 10..90. For example, 5
        // gives 10, 120 gives 90 and 45.7 gives 45. A non-number such as the string "30" gives the
        // 25 s default.
        int secs = secsNum != null ? RangesKt.coerceIn(secsNum.intValue(), 10, 90) : TIMEOUT_HINT_FALLBACK_SECS;
        JSONObject obj = json != null ? json.optJSONObject("texts") : null;
        Map texts = null;
        if (obj != null) {
            Iterator<String> it2 = obj.keys();
            // Each key of texts is mapped to a Pair by MultiLambda, which gets the object. The
            // pairs are then copied in key order, and a later pair with the same first value
            // replaces an earlier one.
            Sequence map = it2 != null ? SequencesKt.map(SequencesKt.asSequence(it2), new MultiLambda(13, obj)) : null;
            if (map != null) {
                LinkedHashMap m = new LinkedHashMap();
                Iterator mi = map.iterator();
                while (mi.hasNext()) {
                    Pair pair = (Pair) mi.next();
                    m.put(pair.getFirst(), pair.getSecond());
                }
                // Copying into a new map keeps the result separate from the working map.
                texts = MapsKt.toMap(m);
            }
        }
        // texts holds only the config's entries. The defaults in HINT_TEXTS are not merged in
        // here.
        return new PickConfig(servers, secs, texts == null ? MapsKt.emptyMap() : texts);
    }
}

/*
 * Packs many small one-argument functions into one class, chosen by the kind passed to the
 * constructor; invoke switches on kind and casts its argument to the type that branch expects. The
 * branches set up JSON builders, give AutoNode keys and tests, copy NetworkMemory.Net and
 * EngineState, and format entries, bytes, flags, failures and stack frames as strings. Kind 16
 * uses kind 17 for each regex match. A kind outside 0 to 28 takes the default branch.
 */
package app.probe;

import android.net.NetworkCapabilities;

import app.settings.DiagnosticLog;
import app.tunnel.EngineState;
import app.tunnel.Failure;
import app.util.HashHelper;

import com.welvarel.vpn.auto.AutoFiles;
import com.welvarel.vpn.auto.NetworkMemory;
import com.welvarel.vpn.auto.YtNet;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import t5.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import I5.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonActions implements H5.Function1 {
    /**
     * Fixed at construction; the caller must pair it with an argument of the type that branch
     * casts to, or invoke throws a ClassCastException.
     */
    public final int kind;

    public JsonActions(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                JsonBuilder builder = (JsonBuilder) obj;
                Intrinsics.e(builder, "$this$Json");
                // This kind sets only ignoreUnknownKeys; kinds 1, 2, 8, 14 and 19 also set encodeDefaults.
                builder.setIgnoreUnknownKeys(true);
                return unit;
            case 1:
                JsonBuilder builder2 = (JsonBuilder) obj;
                Intrinsics.e(builder2, "$this$Json");
                // Kind 1 is the only builder that sets encodeDefaults to true; kinds 2, 8, 14 and
                // 19 set it to false.
                builder2.setIgnoreUnknownKeys(true);
                builder2.setEncodeDefaults(true);
                return unit;
            case 2:
                JsonBuilder builder3 = (JsonBuilder) obj;
                Intrinsics.e(builder3, "$this$Json");
                builder3.setIgnoreUnknownKeys(true);
                builder3.setEncodeDefaults(false);
                return unit;
            case 3:
                JsonBuilder builder4 = (JsonBuilder) obj;
                Intrinsics.e(builder4, "$this$Json");
                builder4.setIgnoreUnknownKeys(true);
                return unit;
            case 4:
                AutoNode node = (AutoNode) obj;
                Intrinsics.e(node, "it");
                // Kinds 4, 6 and 7 all return the node's priority unchanged.
                return node.priority;
            case 5:
                AutoNode node2 = (AutoNode) obj;
                Intrinsics.e(node2, "it");
                // True for every tier except LinkType.LTE.
                if (node2.tier != LinkType.LTE) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 6:
                AutoNode node3 = (AutoNode) obj;
                Intrinsics.e(node3, "it");
                return node3.priority;
            case 7:
                AutoNode node4 = (AutoNode) obj;
                Intrinsics.e(node4, "it");
                return node4.priority;
            case 8:
                JsonBuilder builder5 = (JsonBuilder) obj;
                Intrinsics.e(builder5, "$this$Json");
                builder5.setIgnoreUnknownKeys(true);
                builder5.setEncodeDefaults(false);
                return unit;
            case 9:
                NetworkMemory.Net net = (NetworkMemory.Net) obj;
                Intrinsics.e(net, "it");
                // The net is not changed in place; copy$default builds a new Net.
                return NetworkMemory.Net.copy$default(net, null, null, null, 0L, null, 0L, null, 0L, 239);
            case 10:
                // Formats one Byte as two lowercase hex digits: 10 gives "0a", and a negative byte
                // such as -1 gives "ff" because Formatter adds 256.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 11:
                JsonBuilder builder6 = (JsonBuilder) obj;
                Intrinsics.e(builder6, "$this$Json");
                builder6.setIgnoreUnknownKeys(true);
                return unit;
            case 12:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.e(entry, "it");
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Key plus 1 or 0 for the Boolean value, for example "wifi:1"; a value that is not
                // a Boolean fails the cast.
                return key + ":" + (((Boolean) value).booleanValue() ? 1 : 0);
            case 13:
                Map.Entry entry2 = (Map.Entry) obj;
                Intrinsics.e(entry2, "it");
                Object key2 = entry2.getKey();
                Object value2 = entry2.getValue();
                // Key and value joined by "=" through string concatenation, so a null value prints
                // as "null".
                return ((Object) key2) + "=" + value2;
            case 14:
                JsonBuilder builder7 = (JsonBuilder) obj;
                YtNet.Companion companion = YtNet.Companion;
                Intrinsics.e(builder7, "$this$Json");
                builder7.setIgnoreUnknownKeys(true);
                builder7.setEncodeDefaults(false);
                return unit;
            case 15:
                Intrinsics.e((String) obj, "it");
                return unit;
            case 16:
                String text = (String) obj;
                Intrinsics.checkNotNull(text);
                // raw is the result of Q5.o_2.h1 on the text; the regex step runs only when
                // Q5.v_2.A0 accepts raw with a double quote.
                String raw = Q5.o_2.h1(text).toString();
                if (Q5.v_2.A0(raw, "\"", false)) {
                    // Join the contents of all quoted segments; keep the trimmed text when nothing was found
                    String joined = P5.j_2.X(new Regex("\"((?:[^\"\\\\]|\\\\.)*)\"").findAll(raw, 0), "", new JsonActions(17), 30);
                    if (joined.length() != 0) {
                        raw = joined;
                    }
                }
                return raw;
            case 17:
                MatchResult match = (MatchResult) obj;
                Intrinsics.e(match, "it");
                // Group 1 is passed through Q5.v_2.y0 twice, first with the texts \" and ", then
                // with \\ and \.
                return Q5.v_2.y0(Q5.v_2.y0((String) match.getGroupValues().get(1), "\\\"", "\""), "\\\\", "\\");
            case 18:
                String outcome = (String) obj;
                Intrinsics.e(outcome, "it");
                // Logs a management_tunnel event to DiagnosticLog with the string as its outcome
                // value.
                DiagnosticLog.INSTANCE.logEvent("management_tunnel", new Pair[]{new Pair("outcome", outcome)});
                return unit;
            case 19:
                JsonBuilder builder8 = (JsonBuilder) obj;
                Intrinsics.e(builder8, "$this$Json");
                builder8.setIgnoreUnknownKeys(true);
                builder8.setEncodeDefaults(false);
                return unit;
            case 20:
                // Kinds 20 and 21 turn a flag into "1" or "0".
                return ((AutoFiles.Prefs) obj).isActive() ? "1" : "0";
            case 21:
                return ((Boolean) obj).booleanValue() ? "1" : "0";
            case 22:
                JsonBuilder builder9 = (JsonBuilder) obj;
                Intrinsics.e(builder9, "$this$Json");
                builder9.setIgnoreUnknownKeys(true);
                return unit;
            case 23:
                JsonBuilder builder10 = (JsonBuilder) obj;
                Intrinsics.e(builder10, "$this$Json");
                builder10.setIgnoreUnknownKeys(true);
                return unit;
            case 24:
                Failure f = (Failure) obj;
                Intrinsics.e(f, "it");
                // A new SimpleDateFormat is made on each call, so no formatter is shared; it uses
                // Locale.ROOT and the default time zone, and the time string and a space go to
                // HashHelper.startBuilder before the failure kind is appended.
                StringBuilder line = HashHelper.startBuilder(new SimpleDateFormat("dd.MM HH:mm", Locale.ROOT).format(new Date(f.atMillis)), " ");
                line.append(f.kind);
                return line.toString();
            case 25:
                EngineState state = (EngineState) obj;
                Intrinsics.e(state, "it");
                return EngineState.copy(state, null, 0L, null, null, null, 0L, 0, 111);
            case 26:
                Failure f2 = (Failure) obj;
                Intrinsics.e(f2, "it");
                String value4 = Q5.v_2.x0(f2.kind, ',', ';');
                // Gives atMillis, a colon, then kind after Q5.v_2.x0 with ',' and ';'.
                return f2.atMillis + ":" + value4;
            case 27:
                StackTraceElement element = (StackTraceElement) obj;
                String className = element.getClassName();
                Intrinsics.d(className, "getClassName(...)");
                // Gives Q5.o_2.c1 of the class name, then ".method:line" from the same frame.
                return Q5.o_2.c1(className, '.', className) + "." + element.getMethodName() + ":" + element.getLineNumber();
            case 28:
                JsonBuilder builder11 = (JsonBuilder) obj;
                Intrinsics.e(builder11, "$this$Json");
                builder11.setIgnoreUnknownKeys(true);
                return unit;
            default:
                Pair pair = (Pair) obj;
                Intrinsics.e(pair, "it");
                // Reads NetworkCapabilities from pair.X and returns 0 when it has
                // NET_CAPABILITY_VALIDATED, else 1.
                return ((NetworkCapabilities) pair.X).hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ? 0 : 1;
        }
    }
}

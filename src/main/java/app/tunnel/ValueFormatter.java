/*
 * One Function1 that runs one of thirty branches, chosen by the variant fixed at construction. The
 * branches rank a network by transport, configure a JSON builder, summarize a balancer's state,
 * render map entries, flow stats, probe results, pairs, addresses and bytes as text, or build UI
 * semantics and enter/exit transition pairs. Each call casts its argument to the type its branch
 * expects, so passing the wrong type throws ClassCastException.
 */
package app.tunnel;

import A.f_2;
import H5.Function1;
import I5.Intrinsics;
import android.net.NetworkCapabilities;
import com.welvarel.vpn.tunnel.WelvarelVpnService;
import i0.A_2;
import i0.G_2;
import i0.L_2;
import i0.M_2;
import i0.p_2;
import app.compat.c_2;
import kotlinx.serialization.json.JsonBuilder;
import t5.Pair;
import t5.Unit;
import u.b_2;
import u5.n_2;
import x1.i;
import x1.r_2;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class ValueFormatter implements Function1 {
    public final int variant;

    public ValueFormatter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared Unit result for the branches that only act on their argument.
        Unit unit = Unit.a;
        switch (this.variant) {
            // Boxed rank from the Pair's second element, same priority as
            // NetworkSnapshot2.transportKind: Ethernet 0, Wi-Fi 1, cellular 2, anything else 3.
            case 0:
                Pair pair = (Pair) obj;
                Intrinsics.e(pair, "it");
                NetworkCapabilities networkCapabilities = (NetworkCapabilities) pair.X;
                return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? 0 : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? 1 : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 2 : 3;
            // Branches 1, 2, 12, 19, 20, 21, 24 and 27 all just turn on ignoreUnknownKeys and
            // return Unit.
            case 1:
                ((JsonBuilder) obj).setIgnoreUnknownKeys(true);
                return unit;
            case 2:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Intrinsics.e(jsonBuilder, "$this$Json");
                jsonBuilder.setIgnoreUnknownKeys(true);
                return unit;
            // Builds one summary line for a balancer tag, or tag=? when CoreController has no
            // state for it.
            case 3:
                String str = (String) obj;
                Intrinsics.e(str, "tag");
                BalancerState balancerState = CoreController.getBalancerState(str);
                if (balancerState == null) {
                    return str.concat("=?");
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Map map = (Map) balancerState.alive;
                // Keeps only entries whose value is false, in a LinkedHashMap so dead keys keep
                // the alive map's iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!((Boolean) entry.getValue()).booleanValue()) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                String deadList = n_2.G0((Iterable) linkedHashMap.keySet(), ",", null, null, null, 62);
                // aliveCount counts true values; with alive {a=true, b=false, c=true} the line
                // shows 2/3 and b is the only dead key.
                int aliveCount = 0;
                String selectedList = n_2.G0((Iterable) balancerState.targets, ",", null, null, null, 62);
                String pinned = balancerState.override;
                // Pinned text is added only for a non-empty override; override must not be null,
                // since length() is called on it.
                String pinnedSuffix = pinned.length() > 0 ? b_2.g("(\u0437\u0430\u043a\u0440\u0435\u043f\u043b\u0451\u043d ", pinned, ")") : "";
                if (!map.isEmpty()) {
                    for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                        if (((Boolean) entry2.getValue()).booleanValue()) {
                            aliveCount++;
                        }
                    }
                }
                // Line order: tag and =>, selected targets, pinned text, alive label with
                // count/size, then the dead part.
                StringBuilder sb = b_2.j(str, "=>");
                sb.append(selectedList);
                sb.append(pinnedSuffix);
                sb.append(" \u0436\u0438\u0432\u044b\u0445=");
                sb.append(aliveCount);
                sb.append("/");
                sb.append(map.size());
                // Dead label and list appear only when deadList is non-empty.
                sb.append(deadList.length() > 0 ? " \u043c\u0451\u0440\u0442\u0432\u044b\u0435=" + deadList : "");
                return sb.toString();
            case 4:
                // Boolean rendered as 1 or 0.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                WelvarelVpnService.Companion.getClass();
                return booleanValue ? "1" : "0";
            case 5:
                // Branches 5, 6 and 7 are identical: key:value from a map entry, with a null key
                // or value printed as the text null.
                Map.Entry entry3 = (Map.Entry) obj;
                WelvarelVpnService.Companion.getClass();
                Intrinsics.e(entry3, "it");
                return entry3.getKey() + ":" + entry3.getValue();
            case 6:
                Map.Entry entry4 = (Map.Entry) obj;
                WelvarelVpnService.Companion.getClass();
                Intrinsics.e(entry4, "it");
                return entry4.getKey() + ":" + entry4.getValue();
            case 7:
                Map.Entry entry5 = (Map.Entry) obj;
                WelvarelVpnService.Companion.getClass();
                Intrinsics.e(entry5, "it");
                return entry5.getKey() + ":" + entry5.getValue();
            case 8:
                // Bytes are shown in whole kilobytes by integer division, so tag x with 3000 bytes
                // gives x:2KB: before idleMs and ms go to f_2.h.
                FlowStat flowStat = (FlowStat) obj;
                StringBuilder flowLine = new StringBuilder();
                flowLine.append(flowStat.tag);
                flowLine.append(":");
                flowLine.append(flowStat.bytes / 1024);
                flowLine.append("KB:");
                return f_2.h(flowStat.idleMs, "ms", flowLine);
            case 9:
                // Unlike branch 8, the raw byte count is kept: tag x with 3000 bytes gives x:3000.
                FlowStat flowStat2 = (FlowStat) obj;
                StringBuilder flowBytes = b_2.j(flowStat2.tag, ":");
                flowBytes.append(flowStat2.bytes);
                return flowBytes.toString();
            case 10:
                // Branches 10, 13 and 22 format one Byte as two lowercase hex digits; %x treats a
                // negative byte as unsigned, so -1 gives ff and 10 gives 0a.
                Object[] args = new Object[1];
                Byte hexByte = (Byte) obj;
                args[0] = hexByte;
                hexByte.byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
            case 11:
                Map.Entry entry6 = (Map.Entry) obj;
                Intrinsics.e(entry6, "it");
                CharSequence charSequence = (CharSequence) entry6.getKey();
                // Key characters matching whitespace, comma or equals become underscores, then x
                // and the value follow: key my app with value 3 gives my_appx3.
                Pattern patternCompile = Pattern.compile("[\\s,=]");
                Intrinsics.d(patternCompile, "compile(...)");
                Intrinsics.e(charSequence, "input");
                String string = patternCompile.matcher(charSequence).replaceAll("_");
                Intrinsics.d(string, "replaceAll(...)");
                return string + "x" + entry6.getValue();
            case 12:
                JsonBuilder jsonBuilder2 = (JsonBuilder) obj;
                Intrinsics.e(jsonBuilder2, "$this$Json");
                jsonBuilder2.setIgnoreUnknownKeys(true);
                return unit;
            case 13:
                Object[] args2 = new Object[1];
                Byte hexByte2 = (Byte) obj;
                args2[0] = hexByte2;
                hexByte2.byteValue();
                return String.format("%02x", Arrays.copyOf(args2, 1));
            case 14:
                // Branch 14 keys a probe result by path, branch 15 by targetId, both followed by a
                // colon and the stage.
                ProbeResult probeResult = (ProbeResult) obj;
                Intrinsics.e(probeResult, "it");
                return probeResult.path + ":" + probeResult.stage;
            case 15:
                ProbeResult probeResult2 = (ProbeResult) obj;
                Intrinsics.e(probeResult2, "it");
                return probeResult2.targetId + ":" + probeResult2.stage;
            case 16:
                // Renders a Pair as first=second; the first element is cast to String.
                Pair pair2 = (Pair) obj;
                Intrinsics.e(pair2, "<destruct>");
                return ((String) pair2.W) + "=" + pair2.X;
            case 17:
                JsonBuilder jsonBuilder3 = (JsonBuilder) obj;
                Intrinsics.e(jsonBuilder3, "$this$Json");
                jsonBuilder3.setIgnoreUnknownKeys(true);
                // The only builder variant that sets encodeDefaults as well as ignoreUnknownKeys.
                jsonBuilder3.setEncodeDefaults(true);
                return unit;
            case 18:
                // Falls back to ? when getHostAddress returns null.
                String hostAddress = ((InetAddress) obj).getHostAddress();
                return hostAddress == null ? "?" : hostAddress;
            case 19:
                JsonBuilder jsonBuilder4 = (JsonBuilder) obj;
                Intrinsics.e(jsonBuilder4, "$this$Json");
                jsonBuilder4.setIgnoreUnknownKeys(true);
                return unit;
            case 20:
                JsonBuilder jsonBuilder5 = (JsonBuilder) obj;
                Intrinsics.e(jsonBuilder5, "$this$Json");
                jsonBuilder5.setIgnoreUnknownKeys(true);
                return unit;
            case 21:
                JsonBuilder jsonBuilder6 = (JsonBuilder) obj;
                Intrinsics.e(jsonBuilder6, "$this$Json");
                jsonBuilder6.setIgnoreUnknownKeys(true);
                return unit;
            case 22:
                Object[] args3 = new Object[1];
                Byte hexByte3 = (Byte) obj;
                args3[0] = hexByte3;
                hexByte3.byteValue();
                return String.format("%02x", Arrays.copyOf(args3, 1));
            // The cast rejects a non-Boolean and getClass throws on null; apart from those checks
            // it returns Unit.
            case 23:
                ((Boolean) obj).getClass();
                return unit;
            case 24:
                JsonBuilder jsonBuilder7 = (JsonBuilder) obj;
                Intrinsics.e(jsonBuilder7, "$this$Json");
                jsonBuilder7.setIgnoreUnknownKeys(true);
                return unit;
            case 25:
                // Branches 25 and 26 are the same: the semantics receiver and one fixed string are
                // passed to r_2.d.
                i semantics = (i) obj;
                Intrinsics.e(semantics, "$this$semantics");
                r_2.d(semantics, "\u041d\u0430\u0437\u0430\u0434");
                return unit;
            case 26:
                i semantics2 = (i) obj;
                Intrinsics.e(semantics2, "$this$semantics");
                r_2.d(semantics2, "\u041d\u0430\u0437\u0430\u0434");
                return unit;
            case 27:
                ((JsonBuilder) obj).setIgnoreUnknownKeys(true);
                return unit;
            case 28:
                // Branch 28 builds the enter part from 320 and the exit part from 180 through
                // c_2.p and G_2, and pairs them in an A_2.
                p_2 scope = (p_2) obj;
                Intrinsics.e(scope, "$this$AnimatedContent");
                L_2 enter = G_2.b(c_2.p(320, 0, null, 6), 2);
                M_2 exit = G_2.c(c_2.p(180, 0, null, 6), 2);
                int animationConstant = androidx.compose.animation.a_2.b;
                return new A_2(enter, exit);
            default:
                // Every other variant, including negative ones, uses 220 for enter and 140 for
                // exit; otherwise built as in branch 28.
                p_2 scope2 = (p_2) obj;
                Intrinsics.e(scope2, "$this$AnimatedContent");
                L_2 enter2 = G_2.b(c_2.p(220, 0, null, 6), 2);
                M_2 exit2 = G_2.c(c_2.p(140, 0, null, 6), 2);
                int animationConstant2 = androidx.compose.animation.a_2.b;
                return new A_2(enter2, exit2);
        }
    }
}

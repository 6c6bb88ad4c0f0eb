/*
 * One callback whose behavior is picked by kind, with four captured objects cast to whatever that
 * kind expects, so a mismatched kind and capture fails with ClassCastException. Kind 0 calls
 * connect on the captured service. Kind 1 stores a camera permission result in three holders. Kind
 * 2 computes the geometry for a line that fills with progress and then grows a curved tail. Every
 * other kind builds a list of a header plus the captured strings, minus the one saved under
 * "widget_auto_group". Each branch returns Unit.
 */
package app.tunnel;

import android.app.Activity;

import app.settings.PreferenceStore;
import app.ui.ContentTypeLambda;
import app.vpn.ui.ComposeBlock;
import app.vpn.ui2.ServerListContent;
import com.welvarel.vpn.tunnel.WelvarelVpnService;
import com.welvarel.vpn.widget.WidgetServerPickerActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ComposeLambda implements H5.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        WelvarelVpnService welvarelVpnService;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                String suffix = (String) fourth;
                StringBuilder builder = new StringBuilder("auto_deferred_");
                builder.append(suffix);
                String serverTitle = builder.toString();
                WelvarelVpnService.Companion companion = WelvarelVpnService.Companion;
                welvarelVpnService = (WelvarelVpnService) first;
                welvarelVpnService.connect((String) second, (String) third, serverTitle, true);
                return unit;
            case 1:
                boolean granted = ((Boolean) obj).booleanValue();
                ((F0.c0_2) second).setValue(Boolean.valueOf(granted));
                ((F0.c0_2) third).setValue(Boolean.TRUE);
                Activity activity = (Activity) first;
                ((F0.c0_2) fourth).setValue(Boolean.valueOf(!granted && !activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")));
                return unit;
            case 2:
                a1.d_2 drawScope = (a1.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                float inset = 3;
                float strokeWidth = drawScope.Q(inset);
                float curveSize = drawScope.Q(14);
                float topInset = drawScope.Q(inset);
                float progress = ((Number) ((j0.b_2) first).d()).floatValue();
                // Size is packed as width in the high 32 bits and height in the low 32 bits.
                float bottom = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) - curveSize;
                float halfStroke = strokeWidth / 2;
                // The straight line ends curveSize plus half a stroke above the bottom edge,
                // leaving that space for the curve.
                float lineEnd = bottom - halfStroke;
                // The line fills over the first 70% of progress: 0.35 gives factor 0.5, so the
                // fill ends halfway from topInset to lineEnd; 0.7 or more fills it fully.
                float fillEnd = (lineEnd - topInset) * RangesKt.coerceIn(progress / 0.7f, 0.0f, 1.0f) + topInset;
                F0.Y0_2 glowAlpha = (F0.Y0_2) second;
                // The glow is issued only while its held alpha is positive, spanning topInset to
                // fillEnd at 3.4 times the stroke width.
                if (((Number) glowAlpha.getValue()).floatValue() > 0.0f) {
                    long glowColor = Y0.l_2.c(4282504084L);
                    // Each point packs x in the high 32 bits and y in the low 32; the low half is
                    // masked because a negative float's bits would sign-extend and overwrite x.
                    a1.d_2.u(drawScope, Y0.p_2.b(((Number) glowAlpha.getValue()).floatValue(), glowColor),
                            (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(topInset) & 4294967295L,
                            (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(fillEnd) & 4294967295L,
                            3.4f * strokeWidth, 1, 480);
                }
                Y0.p_2[] colors = new Y0.p_2[2];
                colors[0] = new Y0.p_2(((Y0.p_2) ((F0.Y0_2) third).getValue()).a);
                F0.Y0_2 accentColor = (F0.Y0_2) fourth;
                colors[1] = new Y0.p_2(((Y0.p_2) accentColor.getValue()).a);
                Y0.x_2 lineBrush = x4.d_2.x(CollectionsKt.listOf(colors), 0.0f, Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)), 8);
                long lineStart = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(topInset) & 4294967295L;
                long halfStrokeBits = Float.floatToRawIntBits(halfStroke);
                a1.d_2.g0(drawScope, lineBrush, lineStart, Float.floatToRawIntBits(fillEnd) & 4294967295L | halfStrokeBits << 32, strokeWidth, 0.0f, 480);
                // The tail uses the last 30% of progress: 0.85 gives (0.85 − 0.7) / 0.3 = 0.5, and
                // 0.7 or less gives 0, so no tail is added.
                float curveProgress = RangesKt.coerceIn((progress - 0.7f) / 0.3f, 0.0f, 1.0f);
                if (curveProgress > 0.0f) {
                    float curveEndX = halfStroke + curveSize;
                    float available = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.72f - curveEndX;
                    // tipX moves from curveEndX toward 72% of the width, clamped so a narrow area
                    // never pulls it left. Example: width 100, halfStroke 1.5 and curveSize 14
                    // give curveEndX 15.5, available 56.5, and tipX 43.75 at curveProgress 0.5.
                    float tipX = (available < 0.0f ? 0.0f : available) * curveProgress + curveEndX;
                    Y0.g_2 path = Y0.i.a();
                    path.f(halfStroke, lineEnd);
                    path.c(halfStroke, 0.55f * curveSize + lineEnd, curveSize * 0.45f + halfStroke,
                            Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) - halfStroke, curveEndX,
                            Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) - halfStroke);
                    path.e(tipX, Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) - halfStroke);
                    // The accent color holds solid to 22% of the span, then moves to a third color
                    // at 100%, the span being 72% of the width.
                    Pair[] stops = new Pair[]{new Pair(Float.valueOf(0.0f), new Y0.p_2(((Y0.p_2) accentColor.getValue()).a)), new Pair(Float.valueOf(0.22f), new Y0.p_2(((Y0.p_2) accentColor.getValue()).a)), new Pair(Float.valueOf(1.0f), new Y0.p_2(Y0.p_2.f_3))};
                    a1.d_2.j(drawScope, path, x4.d_2.n(stops, Float.intBitsToFloat((int) (drawScope.e() >> 32)) * 0.72f), 0.0f,
                            new a1.g_2(strokeWidth, 1, null, 26), 52);
                }
                return unit;
            default:
                r0.f_2 scope = (r0.f_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                r0.f_2.a(scope, null, new N0.e_2(2123968016, new ComposeBlock(14, (WidgetServerPickerActivity) second, (F0.c0_2) third), true), 3);
                ArrayList servers = new ArrayList();
                for (Object item : (List) first) {
                    // The preference is read again for each item; when it is unset, no non-null
                    // entry matches, so all entries are kept.
                    if (!Intrinsics.areEqual((String) item, ((PreferenceStore) fourth).prefs.getString("widget_auto_group", null))) {
                        servers.add(item);
                    }
                }
                int size = servers.size();
                // The row count and both row builders take the filtered list, so the saved group
                // never gets a row.
                scope.a.a(size, new c0.c_2(null, new ContentTypeLambda(5, servers), new N0.e_2(-632812321, new ServerListContent(servers, (WidgetServerPickerActivity) second, (F0.c0_2) third), true), 22));
                return unit;
        }
    }
}

/*
 * Shows the status title in the accent color at the given font size and line limit, then adds at
 * most one muted 11-size line under it. Whether the connection counts as online depends on two
 * checks together: verified and a positive startedAt. The line is chosen in this order: the server
 * name when expanded, the timer with an "online" prefix, the bare timer, and finally a message or
 * prompt. Each choice is made only if its text fits the width.
 */
package app.vpn.ui2;

import android.content.Context;

import layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.Unit;

import java.util.Iterator;

public final class TimeColumn implements Function3 {
    public final VpnState state;
    public final String title;
    public final Float fontSize;
    public final int maxLines;
    public final boolean expanded;
    public final Context context;
    public final float width;

    public TimeColumn(VpnState state, String title, Float fontSize, int maxLines, boolean expanded, Context context, float width) {
        this.state = state;
        this.title = title;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.expanded = expanded;
        this.context = context;
        this.width = width;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope)receiver;
        F0.q_2 composer = (F0.q_2)composerArg;
        ((Number)changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        long accent = WidgetUiKt.getAccentColor(this.state);
        // Auto-unboxing throws NullPointerException on a null size. PriceRow creates this class
        // only after checking for non-null.
        float titleSize = this.fontSize;
        WidgetUiKt.setRemoteText(this.title, titleSize, accent, false, null, this.maxLines, true, composer, 1572864, 24);
        boolean online = this.state.verified && this.state.startedAt > 0L;
        boolean expanded = this.expanded;
        float width = this.width;
        Context ctx = this.context;
        // Expanded takes priority, so an expanded column never shows the timer, even when online.
        if (expanded) {
            composer.startGroup(1853661661);
            String serverName = WidgetUiKt.getServerName(this.state);
            // Only an exact match with the "smart auto-select" label adds the shorter
            // "auto-select" fallback.
            boolean smartAuto = serverName.equals("Умный автовыбор");
            // first name variant that fits the width
            String fitting = null;
            // Candidates are tried in order, full name first, and null entries are skipped. The
            // first one that fits at 11 is used, and if neither fits, no line is drawn.
            Iterator iterator = ArraysKt.asList(new String[]{serverName, smartAuto ? "Автовыбор" : null}).iterator();
            while (iterator.hasNext()) {
                String candidate = (String)iterator.next();
                if (candidate != null && WidgetUiKt.fitsWidth(ctx, candidate, 11.0F, false, width)) {
                    fitting = candidate;
                    break;
                }
            }

            if (fitting != null) {
                WidgetUiKt.setRemoteText(fitting, 11.0F, WidgetUiKt.colorMuted, false, null, 0, false, composer, 432, 120);
            }

            composer.endGroup(false);
        } else if (online && WidgetUiKt.fitsWidth(ctx, "в сети 88:88:88", 11.0F, false, width)) {
            composer.startGroup(-355842859);
            long colorMuted = WidgetUiKt.colorMuted;
            WidgetUiKt.showTimerText(this.context, this.state, 11.0F, colorMuted, "в сети ", false, composer, 28032, 32);
            composer.endGroup(false);
        } else if (online && WidgetUiKt.fitsWidth(ctx, "88:88:88", 11.0F, false, width)) {
            composer.startGroup(-355838998);
            long colorMuted = WidgetUiKt.colorMuted;
            WidgetUiKt.showTimerText(ctx, this.state, 11.0F, colorMuted, null, false, composer, 3456, 48);
            composer.endGroup(false);
        } else {
            composer.startGroup(1853959881);
            // A running state shows its message. Otherwise the prompt "tap the icon" is used, and
            // it is drawn only if it fits the width.
            String message = this.state.running ? WidgetUiKt.getMessageFor(this.state) : "Нажмите на знак";
            if (WidgetUiKt.fitsWidth(ctx, message, 11.0F, false, width)) {
                WidgetUiKt.setRemoteText(message, 11.0F, WidgetUiKt.colorMuted, false, null, 0, false, composer, 432, 120);
            }

            composer.endGroup(false);
        }

        return Unit.INSTANCE;
    }
}

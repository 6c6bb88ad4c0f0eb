/*
 * Fills the status column of ItemSlot's wide row from top to bottom. It draws a toggle clamped
 * into a size range, then an optional status label at a font size fitted beforehand. Below that it
 * shows the running timer when the connection is verified and started, or otherwise a single hint
 * line. ItemSlot passes its height offset as totalWidth, its computed reserved height as
 * reservedWidth, the fitted size as seconds and the line count as color.
 */
package app.vpn.ui2;

import android.content.Context;

import layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import unit.Dp;
import kotlin.jvm.internal.Intrinsics;
import app.util4.AppUtils;
import kotlin.Unit;

public final class ElapsedLabel implements Function3 {
    public final Context context;
    public final VpnState state;
    public final float maxWidth;
    public final float totalWidth;
    public final float reservedWidth;
    public final Float seconds;
    public final String label;
    public final int color;

    public ElapsedLabel(Context context, VpnState state, float maxWidth, float totalWidth, float reservedWidth, Float seconds, String label, int color) {
        this.context = context;
        this.state = state;
        this.maxWidth = maxWidth;
        this.totalWidth = totalWidth;
        this.reservedWidth = reservedWidth;
        this.seconds = seconds;
        this.label = label;
        this.color = color;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope)receiver;
        F0.q_2 composer = (F0.q_2)composerArg;
        ((Number)changedArg).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        // Start from maxWidth minus 4, cap it at the space left (itself capped at 100), then raise
        // it to at least 56. For example, maxWidth 100, total 150 and reserved 40 give 110, which
        // is capped to 100, and the toggle stays 96. A total of 70 with 40 reserved caps the
        // toggle to 30, which the minimum then raises back to 56.
        Dp toggleSize = new Dp(this.maxWidth - 4);
        Dp available = new Dp(this.totalWidth - this.reservedWidth);
        Dp limit = new Dp(100);
        if (available.compareTo(limit) > 0) {
            available = limit;
        }

        if (toggleSize.compareTo(available) > 0) {
            toggleSize = available;
        }

        limit = new Dp(56);
        if (toggleSize.compareTo(limit) < 0) {
            toggleSize = limit;
        }

        WidgetUiKt.showToggleWidget(this.context, this.state, toggleSize.value, composer, 0);
        u6.d_2.j(AppUtils.applySize(u2.l_2.a, 6), composer, 0);
        composer.startGroup(-169618174);
        // A null size skips the label. The group is opened and closed either way, so the start/end
        // calls stay balanced.
        if (this.seconds != null) {
            long accent = WidgetUiKt.getAccentColor(this.state);
            float fontSize = this.seconds;
            WidgetUiKt.setRemoteText(this.label, fontSize, accent, true, null, this.color, true, composer, 1575936, 16);
        }

        composer.endGroup(false);
        // The timer needs both verified and a positive startedAt. Otherwise the message for a
        // running state is used, or the fixed prompt "tap the icon", and it is drawn only if it
        // fits maxWidth at 10.5.
        if (this.state.verified && this.state.startedAt > (long)0) {
            composer.startGroup(-169612738);
            long colorMuted = WidgetUiKt.colorMuted;
            Context ctx = this.context;
            VpnState st = this.state;
            WidgetUiKt.showTimerText(ctx, st, 11.0F, colorMuted, null, true, composer, 200064, 16);
            composer.endGroup(false);
        } else {
            composer.startGroup(-962957303);
            String message = this.state.running ? WidgetUiKt.getMessageFor(this.state) : "нажмите на знак";
            if (WidgetUiKt.fitsWidth(this.context, message, 10.5F, false, this.maxWidth)) {
                WidgetUiKt.setRemoteText(message, 10.5F, WidgetUiKt.colorMuted, true, null, 0, false, composer, 3504, 112);
            }

            composer.endGroup(false);
        }

        return Unit.INSTANCE;
    }
}

/*
 * Lays out one widget row: a flag or fallback icon, a spacer, the server name at a size that fits,
 * another spacer and a muted chevron. A flag bitmap is looked up by the code from
 * MiscHelpers.flagCode and, on a miss, read from the app assets, scaled and stored in the shared
 * FlagCache map while that map is locked. The name is chosen by trying text and size pairs in
 * order through WidgetUiKt.fitsWidth.
 */
package app.vpn.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import app.settings.SubscriptionSync;
import app.util2.MiscHelpers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FlagRow implements H5.f_2 {
    public final Context $context;
    public final VpnState $state;
    public final float $widthDp;

    public FlagRow(VpnState vpnState, Context context, float widthDp) {
        this.$state = vpnState;
        this.$context = context;
        this.$widthDp = widthDp;
    }

    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        B2.s_2 rowScope = (B2.s_2) scopeArg;
        F0.q_2 composer = (F0.q_2) composerArg;
        ((Number) changedArg).intValue();
        I5.l_2.e(rowScope, "$this$Row");
        String str = this.$state.server;
        // Mode is matched against the exact string "Авто"; in that mode no flag is loaded at all.
        boolean isAuto = this.$state.mode.equals("Авто");
        // Flag images come from assets and are cached by code, failed loads included.
        Bitmap bitmap = null;
        if (!isAuto && str != null) {
            String code = MiscHelpers.flagCode(str);
            if (code != null) {
                HashMap cache = FlagCache.cache;
                synchronized (cache) {
                    // containsKey is used rather than checking get for null because null entries
                    // are stored for failed loads, so a missing or broken asset is tried only once
                    // per code.
                    if (cache.containsKey(code)) {
                        bitmap = (Bitmap) cache.get(code);
                    } else {
                        Object loaded;
                        try {
                            // Runs while the cache lock is held, so the asset read and decode
                            // block any other row that needs the cache.
                            InputStream stream = this.$context.getAssets().open("flags/" + code + ".png");
                            Bitmap decoded;
                            try {
                                decoded = BitmapFactory.decodeStream(stream);
                            } catch (Throwable decodeError) {
                                a.a_2.m(stream, decodeError);
                                throw decodeError;
                            }
                            a.a_2.m(stream, null);
                            // A successful decode is scaled to 66 by 66 pixels with filtering; a
                            // decode that returns null leaves the loaded value null.
                            loaded = decoded != null ? Bitmap.createScaledBitmap(decoded, 66, 66, true) : null;
                        } catch (Throwable error) {
                            loaded = t5.a_2.b(error);
                        }
                        // A result of type t5.l_2 is turned into null, so a thrown error ends up
                        // cached exactly like a null decode.
                        bitmap = (Bitmap) (loaded instanceof t5.l_2 ? null : loaded);
                        FlagCache.cache.put(code, bitmap);
                    }
                }
            }
        }
        if (bitmap != null) {
            composer.Y(-2047507194);
            u6.l_2.b(new u2.d_2(bitmap), l4.b_2.g0(22), 0, composer, 48, 24);
            composer.p(false);
        } else if (this.$state.mode.equals("Авто") || str == null || SubscriptionSync.isAutoTitle(str)) {
            composer.Y(-2047501805);
            O.g_2.a(l4.b_2.j(l4.b_2.g0(22), new u2.a_2(2131165400)), B2.c_2.e, WidgetLambdas.lambdaOne, composer, 384, 0);
            composer.p(false);
        } else {
            composer.Y(-2047492759);
            O.g_2.a(l4.b_2.j(l4.b_2.g0(22), new u2.a_2(2131165400)), B2.c_2.e, WidgetLambdas.lambdaTwo, composer, 384, 0);
            composer.p(false);
        }
        u6.d_2.j(l4.b_2.i0(8), composer, 0);
        // The name gets the row width minus 50 for the icon, spacers and chevron; a width of 250
        // leaves 200.
        float maxWidth = this.$widthDp - 50;
        String serverName = WidgetUiKt.getServerName(this.$state);
        // Full name pairs are tried from 13 down to 11 so the largest size that fits wins.
        List nameSizes = u5.o_2.h0(new t5.j_2[] {
                new t5.j_2(serverName, Float.valueOf(13.0f)),
                new t5.j_2(serverName, Float.valueOf(12.0f)),
                new t5.j_2(serverName, Float.valueOf(11.0f))});
        List shortNameSizes;
        // Only this exact server name gets the shorter "Автовыбор" variant, appended after all
        // full-name sizes; any other name appends u5.v_2.W.
        if (serverName.equals("Умный автовыбор")) {
            shortNameSizes = u5.o_2.h0(new t5.j_2[] {
                    new t5.j_2("Автовыбор", Float.valueOf(13.0f)),
                    new t5.j_2("Автовыбор", Float.valueOf(12.0f)),
                    new t5.j_2("Автовыбор", Float.valueOf(11.0f))});
        } else {
            shortNameSizes = u5.v_2.W;
        }
        // Candidate order matters: with "Умный автовыбор", if the full name fails at 13, 12 and
        // 11, "Автовыбор" at 13 is tried next before smaller short sizes.
        ArrayList candidates = u5.n_2.M0(nameSizes, shortNameSizes);
        Context context = this.$context;
        // Take the first text and size that fit; otherwise the smallest option.
        Object match = null;
        for (Object candidate : candidates) {
            t5.j_2 pair = (t5.j_2) candidate;
            if (WidgetUiKt.fitsWidth(context, (String) pair.W, ((Number) pair.X).floatValue(), true, maxWidth)) {
                match = candidate;
                break;
            }
        }
        t5.j_2 chosen = (t5.j_2) match;
        if (chosen == null) {
            chosen = (t5.j_2) u5.n_2.H0(candidates);
        }
        String text = (String) chosen.W;
        float fontSize = ((Number) chosen.X).floatValue();
        // The chosen text and size go to SubtitleText inside a box limited to maxWidth.
        O.g_2.a(l4.b_2.i0(maxWidth), B2.c_2.d, N0.f_2.e(-1443017588, new SubtitleText(text, fontSize), composer), composer, 384, 0);
        u6.d_2.j(l4.b_2.i0(6), composer, 0);
        // The chevron is drawn at 16 in the muted color after a 6 spacer.
        WidgetUiKt.setRemoteText("›", 16.0f, WidgetUiKt.colorMuted, false, null, 0, true, composer, 1573302, 56);
        return t5.z_2.a;
    }
}

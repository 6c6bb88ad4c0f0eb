package app.vpn.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.common.CommonLambda;
import app.settings.TrafficInfo;
import app.tunnel.LteHintLoader;
import app.tunnel.NetworkType;
import app.tunnel.VpnStateHolder;
import app.tunnel.WhitelistUiState;
import com.welvarel.vpn.ui.HomeActivity;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Locale;

public abstract class HomeScreenKt {
    public static final float DefaultDimAlpha;

    public static final void UsageRow(final TrafficInfo trafficInfo, final String str, final R0.p_2 modifier, F0.q_2 composer, final int i6) {
        int i62;
        composer.a0(-1994092829);
        // A zero slot means the caller passed no flag for this parameter, so it is worked out
        // here: 4 if changed, 2 if not.
        if ((i6 & 6) == 0) {
            i62 = (composer.g(trafficInfo) ? 4 : 2) | i6;
        } else {
            i62 = i6;
        }
        if ((i6 & 48) == 0) {
            i62 |= composer.g(str) ? 32 : 16;
        }
        if ((i6 & 384) == 0) {
            i62 |= composer.g(modifier) ? 256 : 128;
        }
        // Skips only when each of the three parameter slots holds its lower flag (2, 16 or 128)
        // and the low bit is clear, since 147 masks exactly those bits and 146 is their sum.
        if ((i62 & 147) == 146 && composer.B()) {
            composer.R();
        } else {
            // Exhausted wins over near-limit, so a row that is both shows the danger color.
            long obj = (trafficInfo.isExhausted() ? AppColors.Danger : trafficInfo.isNearLimit() ? AppColors.Warning : AppColors.Accent);
            R0.p_2 modifierC = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f);
            p0.K_2 aVar = p0.i.a;
            p0.d0_2 c0VarA = p0.c0_2.a(new p0.f_2(10), R0.c_2.g0, composer, 54);
            int i8 = composer.P;
            F0.p0_2 personalCompositionLocals = composer.m();
            R0.p_2 modifierC2 = R0.a_2.c(composer, modifierC);
            p1.k_2.U.getClass();
            p1.i setModifierFactory = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(setModifierFactory);
            } else {
                composer.m0();
            }
            p1.h_2 setMeasurePolicy = p1.j_2.f;
            F0.c_2.z(composer, setMeasurePolicy, c0VarA);
            p1.h_2 setDensity = p1.j_2.e;
            F0.c_2.z(composer, setDensity, personalCompositionLocals);
            p1.h_2 setCompositeKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), Integer.valueOf(i8))) {
                f.d_2.t(i8, composer, i8, setCompositeKeyHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, modifierC2);
            R0.m_2 modifierCompanion = R0.m_2.a;
            if (!(1.0f > 0.0)) {
                q0.a_2.a("invalid weight; must be greater than zero");
            }
            // Track of the usage bar
            R0.p_2 weighted = androidx.compose.foundation.layout.d_2.d(new LayoutWeightElement(1.0f, true), 4);
            final long jH = AppColors.TrackBackground;
            float radius = 2;
            R0.p_2 track = androidx.compose.foundation.a_2.c(weighted, jH, v0.e_2.a(radius));
            n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.W, false);
            int i4 = composer.P;
            F0.p0_2 boxLocals = composer.m();
            R0.p_2 boxModifier = R0.a_2.c(composer, track);
            composer.c0();
            if (composer.O_3) {
                composer.l(setModifierFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, boxPolicy);
            F0.c_2.z(composer, setDensity, boxLocals);
            if (composer.O_3 || !I5.l_2.a(composer.L(), Integer.valueOf(i4))) {
                f.d_2.t(i4, composer, i4, setCompositeKeyHash);
            }
            F0.c_2.z(composer, setModifier, boxModifier);
            long totalBytes = trafficInfo.totalBytes;
            // A total of zero or less gives 0 instead of dividing. Example: 250 used of 1000 gives
            // 0.25, and 5 of 1000 gives 0.005, which the next line raises to 0.02.
            final float fVMin = totalBytes > 0L ? ((float) u5.z_2.C((double) trafficInfo.usedBytes / totalBytes, 0.0d, 1.0d)) : 0.0f;
            // Keep a sliver of the bar visible even at zero usage
            final float f = fVMin < 0.02f ? 0.02f : fVMin;
            p0.n_2.a(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.c(modifierCompanion, f).f(androidx.compose.foundation.layout.d_2.b), obj, v0.e_2.a(radius)), composer, 0);
            composer.p(true);
            // The label stays muted in the normal state and takes the bar color once the limit is
            // near or reached.
            long j = (trafficInfo.isNearLimit() || trafficInfo.isExhausted()) ? obj : AppColors.TextMuted;
            E1.m_2 fontFamily = VariableFonts.variableFamilyAlias;
            long spOrUnspecified = F.c_2.C(11);
            final long spOrUnspecified2 = F.c_2.C(14);
            C0.t0_2.b(str, null, j, spOrUnspecified, null, fontFamily, 0L, null, spOrUnspecified2, 0, false, 1, 0, null, composer, (i62 >> 3 & 14) | 3072, 3078, 121778);
            composer.p(true);
        }
        F0.v0_2 recomposeScopeImplT = composer.t();
        if (recomposeScopeImplT != null) {
            // Stores the caller's flags i6, not the computed i62.
            recomposeScopeImplT.d = new TrafficRowRecompose(trafficInfo, str, modifier, i6, 0);
        }
    }

    public static final void UpdateBanner(final String str, final H5.a_2 function0, F0.q_2 composer, final int i6) {
        int i62;
        I5.l_2.e(function0, "onUpdate");
        composer.a0(-1662795995);
        if ((i6 & 6) == 0) {
            i62 = (composer.g(str) ? 4 : 2) | i6;
        } else {
            i62 = i6;
        }
        if ((i6 & 48) == 0) {
            i62 |= composer.i(function0) ? 32 : 16;
        }
        if ((i62 & 19) != 18 || !composer.B()) {
            // Both the banner and its 10-unit spacer appear only when there is text.
            if (str != null) {
                clickableCard(AppColors.Highlight, function0, N0.f_2.e(770087050, new UpdateBannerContent(str, function0, 0), composer), composer, (i62 & 112) | 384);
                p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 10));
            }
        } else {
            composer.R();
        }
        F0.v0_2 recomposeScopeImplT = composer.t();
        if (recomposeScopeImplT != null) {
            recomposeScopeImplT.d = new TextCallbackRecompose(str, function0, i6, 2);
        }
    }

    public static final void VpnModeStatus(final HomeActivity homeActivity, F0.q_2 composer, final int i6) {
        NetworkType networkType;
        composer.a0(-2059896778);
        int i62 = (composer.i(homeActivity) ? 4 : 2) | i6;
        if ((i62 & 3) != 2 || !composer.B()) {
            WhitelistUiState whitelistUiState = (WhitelistUiState) F0.c_2.m(VpnStateHolder.whitelistState, composer).getValue();
            // A missing state or a missing kind renders nothing, not even the trailing spacer.
            if (whitelistUiState == null || (networkType = whitelistUiState.kind) == null) {
                F0.v0_2 recomposeScopeImplT = composer.t();
                if (recomposeScopeImplT != null) {
                    recomposeScopeImplT.d = new ActivityRecompose(homeActivity, i6, 0);
                }
                return;
            }
            // The order of NetworkType constants decides the text: ordinal 0 uses "wl_on", 1 the
            // fixed string, 2 and 3 use "wl_no_lte", and any other ordinal throws. Reordering or
            // adding constants changes this mapping.
            int ordinal = networkType.ordinal();
            String strB;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        throw new E3.b_2();
                    }
                    strB = AutoVpnManager.getInstance(homeActivity).getText("wl_no_lte");
                } else {
                    strB = "\u0418\u043d\u0442\u0435\u0440\u043d\u0435\u0442 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0432 \u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0435\u043d\u043d\u043e\u043c \u0440\u0435\u0436\u0438\u043c\u0435. \u0412\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u0441\u0435\u0440\u0432\u0435\u0440 \u0437\u0434\u0435\u0441\u044c \u043d\u0435 \u043e\u0442\u043a\u0440\u043e\u0435\u0442\u0441\u044f \u2014 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0441\u044f \u0447\u0435\u0440\u0435\u0437 LTE?";
                }
            } else {
                strB = AutoVpnManager.getInstance(homeActivity).getText("wl_on");
            }
            final boolean z = networkType == NetworkType.MANUAL;
            composer.Y(5004770);
            boolean changed = composer.i(homeActivity);
            Object remembered = composer.L();
            F0.X_2 empty = F0.l_2.a;
            if (changed || remembered == empty) {
                remembered = new ActivityCallback(homeActivity, 4);
                composer.j0(remembered);
            }
            final H5.a_2 function0 = (H5.a_2) remembered;
            // The hint text is fetched only while its slot is empty, so later changes to the
            // loader's "wl_on_back" text are not picked up here.
            Object rememberedText = f.d_2.i(1849434622, composer, false);
            if (rememberedText == empty) {
                rememberedText = LteHintLoader.getInstance(homeActivity).getText("wl_on_back");
                composer.j0(rememberedText);
            }
            final String str = (String) rememberedText;
            composer.p(false);
            long color = AppColors.Warning;
            composer.Y(419145298);
            H5.a_2 function02;
            // Outside manual mode the card gets a remembered no-op, but the content still receives
            // the real callback.
            if (z) {
                function02 = function0;
            } else {
                // The card is only clickable in manual mode
                composer.Y(1849434622);
                Object rememberedNoOp = composer.L();
                if (rememberedNoOp == empty) {
                    rememberedNoOp = new CommonLambda(16);
                    composer.j0(rememberedNoOp);
                }
                function02 = (H5.a_2) rememberedNoOp;
                composer.p(false);
            }
            composer.p(false);
            clickableCard(color, function02, N0.f_2.e(1474026781, new DeviceStatusContent(strB, networkType, str, z, function0), composer), composer, 384);
            p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 10));
        } else {
            composer.R();
        }
        F0.v0_2 recomposeScopeImplT2 = composer.t();
        if (recomposeScopeImplT2 != null) {
            recomposeScopeImplT2.d = new ActivityRecompose(homeActivity, i6, 1);
        }
    }

    // Converts to sp while capping the font scale at 1.25
    public static final long toLimitedSp(final float f, F0.q_2 composer) {
        composer.Y(-576439204);
        final float density = ((M1.c_2) composer.k(q1.i0_2.h)).q();
        // Example: a scale of 2.0 and f = 14 gives 1.25 * 14 / 2 = 8.75 sp, so the rendered size
        // is 14 * 1.25. A scale of 1.25 or less returns f unchanged.
        long spOrUnspecified = F.c_2.M(Math.min(density, 1.25f) * f / density, 4294967296L);
        composer.p(false);
        return spOrUnspecified;
    }

    public static final String formatDayMonth(String str) {
        Instant instantParseInstant;
        // Returns null for null or unparseable input. The day is taken in the system zone, so it
        // can differ from the UTC day of the stored instant.
        return (str == null || (instantParseInstant = parseInstant(str)) == null) ? null : DateTimeFormatter.ofPattern("d MMMM", new Locale("ru")).format(instantParseInstant.atZone(ZoneId.systemDefault()));
    }

    /**
     * Seconds to "h:mm:ss" from one hour upward, else "mm:ss". Example: 3725 gives "1:02:05" and
     * 125 gives "02:05". Hours are not padded and do not wrap at 24.
     */
    public static final String formatDuration(long j) {
        long j2 = j / 3600;
        long j3 = 60;
        long j5 = (j % 3600) / j3;
        long j6 = j % j3;
        if (j2 > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j2), Long.valueOf(j5), Long.valueOf(j6)}, 3));
        }
        return String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j5), Long.valueOf(j6)}, 2));
    }

    /**
     * Decimal units, with 1,000,000 as the switch point. Example: 1,500,000 gives "1.5" and
     * 450,000 gives "450". Locale.US keeps the dot as the decimal separator.
     */
    public static final String formatSpeed(long j) {
        double d = j / 1000000.0d;
        return d >= 1.0d ? String.format(Locale.US, "%.1f \u041c\u0411/\u0441", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1)) : String.format(Locale.US, "%.0f \u041a\u0411/\u0441", Arrays.copyOf(new Object[]{Double.valueOf(j / 1000.0d)}, 1));
    }

    // Tries an ISO instant, an offset date-time, a local date-time (UTC), then the date part alone (UTC)
    public static final Instant parseInstant(String str) {
        I5.l_2.e(str, "raw");
        String string = Q5.o_2.h1(str).toString();
        Object instant = null;
        Object objParse;
        // Every failure, of any Throwable, is turned into null and the next form is tried. Returns
        // null only when all four fail.
        try {
            objParse = Instant.parse(string);
        } catch (Throwable e) {
            objParse = t5.a_2.b(e);
        }
        if (objParse instanceof t5.l_2) {
            objParse = null;
        }
        Instant instant2 = (Instant) objParse;
        if (instant2 != null) {
            return instant2;
        }
        Object instant3;
        try {
            instant3 = OffsetDateTime.parse(string).toInstant();
        } catch (Throwable e) {
            instant3 = t5.a_2.b(e);
        }
        if (instant3 instanceof t5.l_2) {
            instant3 = null;
        }
        Instant instant4 = (Instant) instant3;
        if (instant4 != null) {
            return instant4;
        }
        Object instant5;
        try {
            instant5 = LocalDateTime.parse(string).atZone(ZoneOffset.UTC).toInstant();
        } catch (Throwable e) {
            instant5 = t5.a_2.b(e);
        }
        if (instant5 instanceof t5.l_2) {
            instant5 = null;
        }
        Instant instant6 = (Instant) instant5;
        if (instant6 != null) {
            return instant6;
        }
        Object instant7;
        try {
            instant7 = LocalDate.parse(Q5.o_2.g1(string, 10)).atStartOfDay(ZoneOffset.UTC).toInstant();
        } catch (Throwable e) {
            instant7 = t5.a_2.b(e);
        }
        if (!(instant7 instanceof t5.l_2)) {
            instant = instant7;
        }
        return (Instant) instant;
    }

    public static final String formatDays(int i6) {
        return i6 + " " + J3.a_2.V(i6, "\u0434\u0435\u043d\u044c", "\u0434\u043d\u044f", "\u0434\u043d\u0435\u0439");
    }

    public static final String remainingTime(String str, Instant instant) {
        I5.l_2.e(str, "endDate");
        I5.l_2.e(instant, "now");
        Instant instantParseInstant = parseInstant(str);
        if (instantParseInstant == null) {
            return null;
        }
        // A past end date counts as zero minutes.
        long minutes = ChronoUnit.MINUTES.between(instant, instantParseInstant);
        if (minutes < 0) {
            minutes = 0;
        }
        // Units are truncated, not rounded. Example: 3000 minutes gives 2 days, 150 gives 2 hours,
        // and 45 stays in minutes.
        return minutes >= 1440 ? formatDays((int) (minutes / 1440)) : minutes >= 60 ? (minutes / 60) + " \u0447" : minutes + " \u043c\u0438\u043d";
    }
}

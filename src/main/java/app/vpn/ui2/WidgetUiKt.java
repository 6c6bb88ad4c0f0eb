/*
 * Turns a VpnState into the pieces of a VPN home-screen widget. Helper functions derive status
 * text, server names, accent colors and traffic strings. They also measure text with Paint, in dp,
 * to choose font sizes that fit a given width. The show* functions emit the widget's parts through
 * composer calls and RemoteViews, and each follows one pattern: composer.a0 with a fixed key, then
 * parameters folded into a dirty bit mask, then content built unless the mask and composer.B()
 * allow only composer.R(), then a content object holding the call's arguments stored in scope.d
 * whenever composer.t() returns a scope. Size-dependent functions switch layouts by dp thresholds,
 * and taps are Intents to WidgetActionActivity, WidgetServerPickerActivity or HomeActivity
 * attached through x2.g_2.a.
 */
package app.vpn.ui2;

import F0.v0_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.widget.RemoteViews;

import app.settings.ContextCallback;
import app.settings.KeyCheckAction;
import app.settings.RoutingMode;
import app.settings.SubscriptionSync;
import app.tunnel.DispatchFunction;
import app.util.CommonUtils;
import app.vpn.ui.ComposableInvoker2;
import app.vpn.ui.DispatchTarget;
import app.vpn.ui.HomeGateContent;
import app.vpn.ui.InfoPanelContent;
import app.vpn.ui.ScreenWrapper;
import app.vpn.ui.ServerStatusLayout;
import app.vpn.ui.TextContent;

import com.welvarel.vpn.tunnel.TunnelMirrorManager;
import com.welvarel.vpn.ui.HomeActivity;
import com.welvarel.vpn.widget.WidgetActionActivity;
import com.welvarel.vpn.widget.WidgetServerPickerActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Holds only static fields and functions, so every call works from its arguments, the shared
 * colors below and the composer it is given.
 */
public abstract class WidgetUiKt {
    /**
     * Holds the fifteen dp sizes built in the static block, as the value returned by u5.l_2.I0 for
     * that array.
     */
    public static final Set widgetSizes;
    /**
     * Color values produced by Y0.l_2.c. colorLight is the default text color in setRemoteText,
     * the selected color in showModeButton and the idle color in getAccentColor; colorMuted is the
     * unselected mode-button color and the non-empty mode-label color.
     */
    public static final long colorLight;
    public static final long colorMuted;
    /**
     * getAccentColor picks colorSuccess for a verified tunnel and colorWarning while switching.
     * colorAccent covers blocked access, Empty or Error phases and a running but unverified
     * tunnel, and it also marks the empty mode label.
     */
    public static final long colorSuccess;
    public static final long colorWarning;
    public static final long colorAccent;
    public static final long colorHighlight;
    public static final float baseSize;

    static {
        // Supported widget sizes in dp (width x height)
        M1.h_2[] sizes = new M1.h_2[15];
        // Each width-by-height pair goes through l4.b_2.b into a long wrapped in M1.h_2. Under the
        // shape rules in showOpenHomeButton, 56x56 falls in Orb, 110x56 and 260x56 in Compact,
        // 260x170 and 330x230 in Expanded, and 170x150 in Square.
        long size56x56 = l4.b_2.b(56, 56);
        sizes[0] = new M1.h_2(size56x56);
        long size110x56 = l4.b_2.b(110, 56);
        sizes[1] = new M1.h_2(size110x56);
        long size180x56 = l4.b_2.b(180, 56);
        sizes[2] = new M1.h_2(size180x56);
        long size260x56 = l4.b_2.b(260, 56);
        sizes[3] = new M1.h_2(size260x56);
        long size110x100 = l4.b_2.b(110, 100);
        sizes[4] = new M1.h_2(size110x100);
        long size160x100 = l4.b_2.b(160, 100);
        sizes[5] = new M1.h_2(size160x100);
        long size130x150 = l4.b_2.b(130, 150);
        sizes[6] = new M1.h_2(size130x150);
        long size170x150 = l4.b_2.b(170, 150);
        sizes[7] = new M1.h_2(size170x150);
        long size170x185 = l4.b_2.b(170, 185);
        sizes[8] = new M1.h_2(size170x185);
        long size130x230 = l4.b_2.b(130, 230);
        sizes[9] = new M1.h_2(size130x230);
        long size170x230 = l4.b_2.b(170, 230);
        sizes[10] = new M1.h_2(size170x230);
        long size260x170 = l4.b_2.b(260, 170);
        sizes[11] = new M1.h_2(size260x170);
        long size330x170 = l4.b_2.b(330, 170);
        sizes[12] = new M1.h_2(size330x170);
        long size260x230 = l4.b_2.b(260, 230);
        sizes[13] = new M1.h_2(size260x230);
        long size330x230 = l4.b_2.b(330, 230);
        sizes[14] = new M1.h_2(size330x230);
        widgetSizes = u5.l_2.I0(sizes);
        // These colors are shared by every call site through the static fields, so changing one
        // recolors text, icons and labels at every widget size at once.
        colorLight = Y0.l_2.c(4294112506L);
        colorMuted = Y0.l_2.c(4287337896L);
        colorSuccess = Y0.l_2.c(4282504084L);
        colorWarning = Y0.l_2.c(4291081725L);
        colorAccent = Y0.l_2.c(4294288971L);
        colorHighlight = Y0.l_2.c(4294955675L);
        Y0.l_2.c(4289170426L);
        baseSize = 36;
    }

    /**
     * Adds a further 1.3 factor on top of getFontScaledSize. With fontScale 1.0, a size of 10.5
     * becomes 13.65; with fontScale 2.0, capped at 1.3, it becomes 10.5 * 1.3 * 1.3 = 17.745.
     * showStatusBar uses this to reserve label height.
     */
    public static final float getBoostedFontSize(Context context, float size) {
        return getFontScaledSize(context, size) * 1.3f;
    }

    /**
     * Attaches a tap Intent asking WidgetActionActivity to switch to routingMode. While
     * vpnState.switching is true, or the widget is already in routingMode, the modifier comes back
     * unchanged, so the tile has no tap action then. showModeSelector calls this with the opposite
     * mode and showModeTile with each tile's own mode.
     */
    public static final u2.n_2 withModeToggleClick(u2.n_2 modifier, Context context, VpnState vpnState, RoutingMode routingMode) {
        if (vpnState.switching || vpnState.vpnMode == routingMode) {
            return modifier;
        }
        // Only RoutingMode.Full gets the FULL action; any other mode value sends the SELECTIVE
        // action.
        String str = routingMode == RoutingMode.Full ? "com.welvarel.vpn.action.WIDGET_MODE_FULL" : "com.welvarel.vpn.action.WIDGET_MODE_SELECTIVE";
        Intent addFlags = new Intent(context, WidgetActionActivity.class).setAction(str).addFlags(268500992);
        I5.l_2.d(addFlags, "addFlags(...)");
        return l4.b_2.m(modifier, x2.g_2.a(addFlags));
    }

    /**
     * Returns the fixed fallback label when vpnState.mode equals the fixed string in the first
     * check, when no server title is set, or when SubscriptionSync.cleanServerTitle returns null;
     * otherwise it returns the cleaned title. The assignments inside the condition run only as far
     * as the short-circuit reaches, so title is read only when the mode check fails.
     */
    public static final String getServerName(VpnState vpnState) {
        String cleaned;
        String title;
        return ("\u0410\u0432\u0442\u043e".equals(vpnState.mode) || (title = vpnState.server) == null || (cleaned = SubscriptionSync.cleanServerTitle(title, true)) == null) ? "\u0423\u043c\u043d\u044b\u0439 \u0430\u0432\u0442\u043e\u0432\u044b\u0431\u043e\u0440" : cleaned;
    }

    /**
     * Maps vpnState.access by ordinal. Ordinal 0 returns the live healthText and ordinals 1 to 3
     * each return a fixed message. Any further ordinal reaches the throw, so a new AccessStatus
     * constant needs its own branch here. showToggleWidget uses the result in its content
     * description.
     */
    public static final String getStatusText(VpnState vpnState) {
        int ordinal = vpnState.access.ordinal();
        if (ordinal == 0) {
            return vpnState.healthText;
        }
        if (ordinal == 1) {
            return "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u0430\u0441\u044c";
        }
        if (ordinal == 2) {
            return "\u041f\u0440\u043e\u0431\u043d\u044b\u0439 \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u0441\u044f";
        }
        if (ordinal == 3) {
            return "\u0414\u043e\u0441\u0442\u0443\u043f \u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0435\u043d";
        }
        throw new E3.b_2();
    }

    /**
     * Measures text width in dp. The size is font-scaled and multiplied by display density for
     * Paint, and the measured pixel width is divided back by density and padded by 4%. At density
     * 2.0, 100 px becomes 50 dp and is returned as 52. A new Paint is built on every call, bold
     * uses DEFAULT_BOLD, and regular uses sans-serif-medium.
     */
    public static final float measureTextWidth(Context context, String text, float fontSize, boolean bold) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Paint paint = new Paint(1);
        paint.setTextSize(getFontScaledSize(context, fontSize) * displayMetrics.density);
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.create("sans-serif-medium", 0));
        return (paint.measureText(text) / displayMetrics.density) * 1.04f;
    }

    /**
     * Chooses a font size for text within maxWidth. It first tries 15, 13, 12 and 11 on one line
     * and returns the first that fits, with second value 1. If none fits, allowWrap is set and
     * Q5.o_2.F0(text, ' ') holds, it tries 13, 12 and 11 and returns the first size at which every
     * word from Q5.o_2.X0 fits alone, with second value 2. Otherwise the size is null with second
     * value 1, and the caller must handle that.
     */
    public static final t5.j_2 fitFontSize(Context context, String text, float maxWidth, boolean allowWrap) {
        Float next;
        Iterator it = u5.o_2.h0(new Float[]{Float.valueOf(15.0f), Float.valueOf(13.0f), Float.valueOf(12.0f), Float.valueOf(11.0f)}).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = (Float) it.next();
            // fitsWidth keeps 2 dp of slack and measures bold text, so with maxWidth 100 a
            // measured width of 98.5 already fails.
            if (fitsWidth(context, text, next.floatValue(), true, maxWidth)) {
                break;
            }
        }
        Float fitting = next;
        if (fitting != null) {
            return new t5.j_2(Float.valueOf(fitting.floatValue()), 1);
        }
        if (allowWrap && Q5.o_2.F0(text, ' ')) {
            // Wrapped text fits when every word fits on its own line
            Iterator sizes = u5.o_2.h0(new Float[]{Float.valueOf(13.0f), Float.valueOf(12.0f), Float.valueOf(11.0f)}).iterator();
            while (true) {
                if (!sizes.hasNext()) {
                    fitting = null;
                    break;
                }
                fitting = (Float) sizes.next();
                float size = fitting.floatValue();
                List words = Q5.o_2.X0(text, new char[]{}, 6);
                boolean allFit = true;
                // An empty word list leaves allFit true, so the current candidate size is accepted
                // without measuring anything.
                if (!words.isEmpty()) {
                    Iterator wordIterator = words.iterator();
                    while (wordIterator.hasNext()) {
                        if (!fitsWidth(context, (String) wordIterator.next(), size, true, maxWidth)) {
                            allFit = false;
                            break;
                        }
                    }
                }
                if (allFit) {
                    break;
                }
            }
            Float wrapped = fitting;
            if (wrapped != null) {
                return new t5.j_2(Float.valueOf(wrapped.floatValue()), 2);
            }
            return new t5.j_2(null, 1);
        }
        return new t5.j_2(null, 1);
    }

    /**
     * Caps the configuration's fontScale at 1.3 before multiplying, so larger accessibility scales
     * stop enlarging widget text. With fontScale 1.15 a size of 10 gives 11.5; with fontScale 2.0
     * it gives 13. Every measurement and RemoteViews text size in this class goes through here.
     */
    public static final float getFontScaledSize(Context context, float size) {
        I5.l_2.e(context, "context");
        return Math.min(context.getResources().getConfiguration().fontScale, 1.3f) * size;
    }

    /**
     * Chooses one of three drawable id triples. The first applies when the phase is Empty or
     * Error, or when a running tunnel is neither verified nor switching. The second applies when
     * verified, and the third otherwise, such as while switching or stopped. The triple goes with
     * content into a ColumnContent.
     */
    public static final void showStatusIcon(VpnState vpnState, N0.e_2 content, F0.q_2 composer, int changed) {
        composer.a0(11909550);
        // vpnState contributes 4 when composer.g returns true and 2 otherwise. With mask 0x13, the
        // result equals 18 only when that slot is 2, the content slot in changed has 0x10 set and
        // bit 0 is clear. If composer.B() is also true, only composer.R() runs.
        if ((((composer.g(vpnState) ? 4 : 2) | changed) & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            t5.p_2 drawables = (vpnState.phase == ConnectionState.Empty || vpnState.phase == ConnectionState.Error || (vpnState.running && !vpnState.verified && !vpnState.switching)) ? new t5.p_2(2131165405, 2131165402, 2131165408) : vpnState.verified ? new t5.p_2(2131165406, 2131165403, 2131165409) : new t5.p_2(2131165407, 2131165404, 2131165410);
            int first = ((Number) drawables.W).intValue();
            int second = ((Number) drawables.X).intValue();
            int third = ((Number) drawables.Y).intValue();
            P.h_2.b(l4.b_2.B(u2.l_2.a), 0, 0, N0.f_2.e(968348324, new ColumnContent(first, content, second, third), composer), composer, 3072, 6);
        }
        // When composer.t() returns a scope, it receives a DispatchTarget of kind 5 holding this
        // call's vpnState and content; every show* function ends the same way with its own content
        // class.
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchTarget(5, vpnState, content);
        }
    }

    /**
     * Decides from height which sections of the status column fit and passes those flags, with
     * width and the tall flag, to ServiceStatusColumn. All thresholds are in dp, and the label and
     * detail heights grow with font scale.
     */
    public static final void showStatusBar(Context context, VpnState vpnState, float width, float height, F0.q_2 composer, int changed) {
        composer.a0(-1569793185);
        if (((changed | (composer.i(context) ? 4 : 2) | (composer.g(vpnState) ? 32 : 16) | (composer.d(width) ? 256 : 128) | (composer.d(height) ? 2048 : 1024)) & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            // At fontScale 1.0, labelHeight is 16.65, captionHeight 13 and detailsHeight 35.9. A
            // height of 200 is tall and shows the label, since that needs 178.65, but not details,
            // which need 214.55. Controls show, remaining is 200 - 178.65 = 21.35, and text shows
            // because it needs only 14.3 + 31.2 - 48 = -2.5.
            float labelHeight = getBoostedFontSize(context, 10.5f) + 3;
            float captionHeight = getFontScaledSize(context, 10.0f) * 1.3f;
            float detailsHeight = getFontScaledSize(context, 13.0f) * 1.3f + captionHeight + 6;
            float tallHeight = 162;
            boolean tall = height >= tallHeight;
            // The label threshold adds 48 for tall layouts. Details also require tall and the
            // label, and the tall base of 162 equals 114 + 48.
            boolean showLabel = height >= (tall ? 48 : 0) + 114 + labelHeight;
            boolean showDetails = tall && showLabel && height >= tallHeight + labelHeight + detailsHeight;
            float baseHeight = 114;
            boolean showControls = height >= baseHeight;
            // When controls are hidden, the used height is a flat 96 instead of the summed
            // sections, so a height of 100 leaves 4 for the text check.
            float remaining = height - (showControls ? baseHeight + (tall ? 48.0f : 0.0f) + (!showLabel ? 0.0f : labelHeight) + (showDetails ? detailsHeight : 0.0f) : 96.0f);
            float lines = 2;
            float textBlock = getFontScaledSize(context, 12.0f) * 1.3f * lines;
            boolean showText = remaining >= getFontScaledSize(context, 11.0f) * 1.3f + textBlock - 48;
            P.h_2.b(l4.b_2.A(u2.l_2.a), 0, 0, N0.f_2.e(-1763813847, new ServiceStatusColumn(context, vpnState, width, tall, showText, showControls, showLabel, showDetails), composer), composer, 3072, 6);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SizedContent(context, vpnState, width, height, changed, 2);
        }
    }

    /**
     * Emits one text view through RemoteViews. One of four layouts is chosen by emphasized and
     * centered. View 2131296567 then gets the text, the font-scaled size, the color converted by
     * Y0.l_2.w and the max line count.
     */
    public static final void setRemoteText(String text, float fontSize, long color, boolean emphasized, u2.n_2 modifier, int maxLines, boolean centered, F0.q_2 composer, int changed, int defaults) {
        composer.a0(1201846440);
        int dirty;
        // Each parameter owns a three-bit slot: 0x6, 0x30, 0x180, 0xc00, 0x6000, 0x30000 and
        // 0x180000. A slot already set in changed is kept. Otherwise it gets the larger value when
        // the composer comparison returns true and the smaller value otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(fontSize) ? 32 : 16;
        }
        // Bit 4 of defaults marks color as omitted: its slot is forced to 0x180, and colorLight
        // replaces it only later, in the build branch. Bits 8, 0x10, 0x20 and 0x40 do the same for
        // emphasized, modifier, maxLines and centered.
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        int emphasizedDefault = defaults & 8;
        if (emphasizedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(emphasized) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        u2.n_2 actualModifier;
        if (modifierDefault != 0) {
            // Unlike the other slots, the modifier slot is compared whenever it is not defaulted,
            // even when changed already carries bits for it.
            dirty |= 0x6000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 16384 : 8192;
        }
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.e(maxLines) ? 131072 : 65536;
        }
        int centeredDefault = defaults & 0x40;
        if (centeredDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.h(centered) ? 1048576 : 524288;
        }
        // Mask 0x92493 selects bit 0 and the low bit of every slot, and 599186 is that mask
        // without bit 0. The build is left out only when every slot holds its smaller value, a
        // forced default or caller bits covering that low bit, and composer.B() returns true.
        if ((dirty & 0x92493) == 599186 && composer.B()) {
            composer.R();
        } else {
            if (colorDefault != 0) {
                color = colorLight;
            }
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            if (modifierDefault != 0) {
                actualModifier = u2.l_2.a;
            }
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (centeredDefault != 0) {
                centered = false;
            }
            Context context = (Context) composer.k(u2.h_2.b);
            // Layout precedence: emphasized and centered first, then emphasized only, then
            // centered only, then the plain layout.
            int layoutId = (emphasized && centered) ? 2131494073 : emphasized ? 2131494074 : centered ? 2131494072 : 2131494071;
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
            remoteViews.setTextViewText(2131296567, text);
            remoteViews.setTextViewTextSize(2131296567, 1, getFontScaledSize(context, fontSize));
            remoteViews.setTextColor(2131296567, Y0.l_2.w(color));
            remoteViews.setInt(2131296567, "setMaxLines", maxLines);
            // dirty >> 9 & 0x70 moves the modifier slot from bits 13 to 15 into the second slot,
            // so 0x6000 becomes 0x30 for u5.z_2.b.
            u5.z_2.b(remoteViews, actualModifier, composer, dirty >> 9 & 0x70, 0);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            // After the build branch, LabelContent holds the resolved defaults. After the
            // composer.R() branch, it holds the raw arguments. In both cases it carries the
            // original changed and defaults.
            scope.d = new LabelContent(text, fontSize, color, emphasized, actualModifier, maxLines, centered, changed, defaults);
        }
    }

    /**
     * The skip test covers context, vpnState, width and height. The ItemSlot receives width,
     * vpnState, context and height, and the stored SizedContent has kind 0.
     */
    public static final void showBadge(Context context, VpnState vpnState, float width, float height, F0.q_2 composer, int changed) {
        composer.a0(-1650208888);
        if ((((composer.i(context) ? 4 : 2) | changed | (composer.g(vpnState) ? 32 : 16) | (composer.d(width) ? 256 : 128) | (composer.d(height) ? 2048 : 1024)) & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            h1.c_2.Z(l4.b_2.A(u2.l_2.a), 1, N0.f_2.e(-1570353500, new ItemSlot(width, vpnState, context, height), composer), composer, 3072, 2);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SizedContent(context, vpnState, width, height, changed, 0);
        }
    }

    /**
     * A tap opens HomeActivity with the welvarel.tab extra set to center. The button text is drawn
     * by a TextContent of kind 6.
     */
    public static final void showOpenAppButton(Context context, String text, u2.n_2 modifier, F0.q_2 composer, int changed) {
        composer.a0(-1526189865);
        if ((((composer.i(context) ? 4 : 2) | changed | (composer.g(text) ? 32 : 16) | (composer.g(modifier) ? 256 : 128)) & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            u2.n_2 modifierApplySize = l4.b_2.K(modifier, 48);
            Intent addFlags = new Intent(context, HomeActivity.class).putExtra("welvarel.tab", "center").addFlags(335544320);
            I5.l_2.d(addFlags, "addFlags(...)");
            O.g_2.a(l4.b_2.m(modifierApplySize, x2.g_2.a(addFlags)), B2.c_2.e, N0.f_2.e(-1253673927, new TextContent(text, 6), composer), composer, 384, 0);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchFunction(context, text, modifier, changed, 7);
        }
    }

    /**
     * Chooses a title and message from the tunnel service state and access status. It then lays
     * them out through LabelRow when horizontal is true, or HeaderColumn otherwise, both sized by
     * the widest title word.
     */
    public static final void showSubscriptionMessage(Context context, VpnState vpnState, float width, float height, boolean horizontal, F0.q_2 composer, int changed) {
        composer.a0(1533008374);
        if (((changed | (composer.i(context) ? 4 : 2) | (composer.g(vpnState) ? 32 : 16) | (composer.d(width) ? 256 : 128) | (composer.d(height) ? 2048 : 1024) | (composer.h(horizontal) ? 16384 : 8192)) & 0x2493) == 9362 && composer.B()) {
            composer.R();
        } else {
            // While the tunnel service runs, TrialEnded gets the trial texts and any other status
            // except Banned gets the subscription texts. Banned, or a stopped service, falls
            // through to the ordinal switch below.
            boolean isActive = TunnelMirrorManager.isServiceRunning(context);
            t5.p_2 texts;
            if (isActive && vpnState.access == AccessStatus.TrialEnded) {
                texts = new t5.p_2("\u041f\u0440\u043e\u0431\u043d\u044b\u0439 \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u0441\u044f", "VPN \u043d\u0435 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442. \u041f\u043e\u0434\u0440\u043e\u0431\u043d\u043e\u0441\u0442\u0438 \u0432 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0438", "");
            } else if (isActive && vpnState.access != AccessStatus.Banned) {
                texts = new t5.p_2("\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u0430\u0441\u044c", "VPN \u043d\u0435 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442. \u041f\u043e\u0434\u0440\u043e\u0431\u043d\u043e\u0441\u0442\u0438 \u0432 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0438", "");
            } else {
                texts = null;
            }
            if (texts == null) {
                // Ordinals 2 and 3 get their own texts. Every other ordinal, including 0, gets the
                // remaining default pair.
                int ordinal = vpnState.access.ordinal();
                if (ordinal == 2) {
                    texts = new t5.p_2("\u041f\u0440\u043e\u0431\u043d\u044b\u0439 \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u0441\u044f", "\u041e\u0444\u043e\u0440\u043c\u0438\u0442\u0435 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0443 \u2014 \u0438 VPN \u0441\u043d\u043e\u0432\u0430 \u0437\u0430\u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442", "");
                } else if (ordinal != 3) {
                    texts = new t5.p_2("\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u0430\u0441\u044c", "VPN \u043d\u0435 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442. \u041f\u0440\u043e\u0434\u043b\u0438\u0442\u044c \u043c\u043e\u0436\u043d\u043e \u0432 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0438", "");
                } else {
                    texts = new t5.p_2("\u0414\u043e\u0441\u0442\u0443\u043f \u043e\u0433\u0440\u0430\u043d\u0438\u0447\u0435\u043d", "\u041f\u043e\u0434\u0440\u043e\u0431\u043d\u043e\u0441\u0442\u0438 \u0432 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0438", "");
                }
            }
            String title = (String) texts.W;
            String message = (String) texts.X;
            String extra = (String) texts.Y;
            // Pick the widest word of the title
            Iterator it = Q5.o_2.X0(title, new char[]{}, 6).iterator();
            // An empty word list throws NoSuchElementException. With several words, only a
            // strictly wider word replaces the current choice, so the first of equally wide words
            // is kept. All words are measured at 13 bold.
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            Object next = it.next();
            if (it.hasNext()) {
                float widest = measureTextWidth(context, (String) next, 13.0f, true);
                do {
                    Object candidate = it.next();
                    float candidateWidth = measureTextWidth(context, (String) candidate, 13.0f, true);
                    if (Float.compare(widest, candidateWidth) < 0) {
                        widest = candidateWidth;
                        next = candidate;
                    }
                } while (it.hasNext());
            }
            String longestWord = (String) next;
            // composer.Y(47301844) is matched by composer.p(false) on both the horizontal and the
            // vertical path, before either lays out or returns.
            composer.Y(47301844);
            u2.l_2 modifier = u2.l_2.a;
            // The horizontal path stores FlagContent kind 0 and returns early. The vertical path
            // and the composer.R() branch fall through and store kind 1, so each exit stores
            // exactly one object.
            if (horizontal) {
                h1.c_2.Z(l4.b_2.A(modifier), 1, N0.f_2.e(-251442601, new LabelRow(context, vpnState, extra, longestWord, width, title), composer), composer, 3072, 2);
                composer.p(false);
                v0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new FlagContent(context, vpnState, width, height, horizontal, changed, 0);
                    return;
                }
                return;
            }
            composer.p(false);
            P.h_2.b(l4.b_2.A(modifier), 0, 0, N0.f_2.e(196405952, new HeaderColumn(height, message, context, extra, vpnState, longestWord, width, title), composer), composer, 3072, 6);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new FlagContent(context, vpnState, width, height, horizontal, changed, 1);
        }
    }

    /**
     * The skip test covers context, vpnState, width, compact and expanded. All five except context
     * go into PriceRow, and the ToggleContent stored afterwards holds the same five.
     */
    public static final void showQuickToggle(Context context, VpnState vpnState, float width, boolean compact, boolean expanded, F0.q_2 composer, int changed) {
        composer.a0(2048277876);
        if ((((composer.i(context) ? 4 : 2) | changed | (composer.g(vpnState) ? 32 : 16) | (composer.d(width) ? 256 : 128) | (composer.h(compact) ? 2048 : 1024) | (composer.h(expanded) ? 16384 : 8192)) & 0x2493) == 9362 && composer.B()) {
            composer.R();
        } else {
            h1.c_2.Z(l4.b_2.B(u2.l_2.a), 1, N0.f_2.e(97701848, new PriceRow(context, vpnState, width, expanded, compact), composer), composer, 3072, 2);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ToggleContent(context, vpnState, width, compact, expanded, changed);
        }
    }

    public static final void showLabelPair(String label, String value, u2.n_2 modifier, F0.q_2 composer, int changed) {
        composer.a0(687085344);
        int dirty = (composer.g(label) ? 4 : 2) | changed | (composer.g(value) ? 32 : 16) | (composer.g(modifier) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            // dirty >> 6 & 0xe moves the modifier slot, 0x380, down into the first slot for
            // P.h_2.b, and 0xc00 is added for the content slot.
            P.h_2.b(modifier, 0, 0, N0.f_2.e(701745814, new InfoPanelContent(2, label, value), composer), composer, dirty >> 6 & 0xe | 0xc00, 6);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchFunction(label, value, modifier, changed, 8);
        }
    }

    /**
     * Builds up to three value tiles, for downloaded traffic, remaining and uploaded traffic, from
     * vpnState. Traffic values are used only while the tunnel is running. The column count is
     * derived from the widest tile.
     */
    public static final void showInfoRows(Context context, VpnState vpnState, float width, F0.q_2 composer, int changed) {
        composer.a0(-385000222);
        if (((changed | (composer.i(context) ? 4 : 2) | (composer.g(vpnState) ? 32 : 16) | (composer.d(width) ? 256 : 128)) & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            String downloaded = vpnState.running ? formatTraffic(vpnState.down) : "";
            t5.j_2 first = new t5.j_2("", downloaded);
            t5.j_2 second = new t5.j_2("", vpnState.remaining);
            String uploaded = vpnState.running ? formatTraffic(vpnState.up) : "";
            List items = u5.o_2.h0(new t5.j_2[]{first, second, new t5.j_2("", uploaded)});
            Iterator it = items.iterator();
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            t5.j_2 item = (t5.j_2) it.next();
            // The width used for columns is the largest of every item's label at 10 regular and
            // value at 13 bold, across all three items, including any that are later dropped.
            float maxWidth = Math.max(measureTextWidth(context, (String) item.W, 10.0f, false), measureTextWidth(context, (String) item.X, 13.0f, true));
            while (it.hasNext()) {
                t5.j_2 other = (t5.j_2) it.next();
                maxWidth = Math.max(maxWidth, Math.max(measureTextWidth(context, (String) other.W, 10.0f, false), measureTextWidth(context, (String) other.X, 13.0f, true)));
            }
            // With width 200 and a widest item of 50, the input is 200 / 62 = 3 after the integer
            // cast, passed with 1 and 3 to u5.z_2.E. A result of 3 shows downloaded, uploaded and
            // remaining in that order, 2 shows downloaded and remaining, and any other value shows
            // remaining alone.
            int columns = u5.z_2.E((int) (width / (maxWidth + 12)), 1, 3);
            List shown = columns != 2
                    ? columns != 3 ? J3.a_2.N(items.get(1))
                    : u5.o_2.h0(new t5.j_2[]{(t5.j_2) items.get(0), (t5.j_2) items.get(2), (t5.j_2) items.get(1)})
                    : u5.o_2.h0(new t5.j_2[]{(t5.j_2) items.get(0), (t5.j_2) items.get(1)});
            u2.n_2 modifierWithWidth = l4.b_2.B(u2.l_2.a);
            float horizontalPadding = 4;
            float verticalPadding = 0;
            h1.c_2.Z(modifierWithWidth.d(new B2.p_2(a.a_2.Q(horizontalPadding), a.a_2.Q(verticalPadding), a.a_2.Q(horizontalPadding), a.a_2.Q(verticalPadding))), 0, N0.f_2.e(-948777218, new HomeGateContent(3, shown), composer), composer, 3072, 6);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new KindContent(context, vpnState, width, changed, 0);
        }
    }

    /**
     * Builds a count label for the routing mode and checks it against width minus the 6 dp inset.
     * If it does not fit, shorter wording is used, and setRemoteText draws the label centered at
     * 10.5.
     */
    public static final void showModeLabel(Context context, VpnState vpnState, float width, F0.q_2 composer, int changed) {
        composer.a0(473050082);
        if (((changed | (composer.i(context) ? 4 : 2) | (composer.g(vpnState) ? 32 : 16) | (composer.d(width) ? 256 : 128)) & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            int count = vpnState.appsCount;
            RoutingMode mode = vpnState.vpnMode;
            // empty holds when the phase is Empty, or when Selective mode has no apps; it switches
            // the label color from colorMuted to colorAccent.
            boolean empty = vpnState.phase == ConnectionState.Empty || (mode == RoutingMode.Selective && count == 0);
            String suffix;
            if (empty) {
                suffix = "";
            } else {
                suffix = "";
            }
            I5.l_2.e(mode, "mode");
            String plural = CommonUtils.pluralForm(count, "", "", "");
            RoutingMode full = RoutingMode.Full;
            // Full with zero apps gets one fixed phrase, and Selective with zero gets another. Any
            // non-zero count gets the count followed by the CommonUtils.pluralForm word. The
            // result is passed through A.f_2.j with suffix.
            String fullText = A.f_2.j(mode == full && count == 0
                    ? "\u0412\u0441\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0447\u0435\u0440\u0435\u0437 VPN"
                    : mode == full ? "" + count + " " + plural
                    : count == 0
                    ? "\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u043d\u0435 \u0432\u044b\u0431\u0440\u0430\u043d\u044b"
                    : "" + count + " " + plural, suffix);
            float inset = 6;
            // Fall back to a shorter label when the full one does not fit
            setRemoteText(!fitsWidth(context, fullText, 10.5f, true, width - inset)
                    ? A.f_2.j(mode == full && count == 0 ? "\u0412\u0441\u0435 \u0447\u0435\u0440\u0435\u0437 VPN"
                    : mode == full ? f.d_2.l("", count)
                    : count == 0 ? "\u041d\u0435 \u0432\u044b\u0431\u0440\u0430\u043d\u044b"
                    : f.d_2.l("", count), suffix) : fullText, 10.5f, empty ? colorAccent : colorMuted, false,
                    a.a_2.J(u2.l_2.a, inset, 3, 0.0f, 12), 0, true, composer, 1572912, 40);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new KindContent(context, vpnState, width, changed, 2);
        }
    }

    /**
     * Chooses a label size for the VPN button from half the width. VpnPanelContent receives the
     * size, a flag saying whether any size fitted, vpnState and context.
     */
    public static final void showVpnButton(Context context, VpnState vpnState, float width, F0.q_2 composer, int changed) {
        composer.a0(-1321685899);
        if ((((composer.i(context) ? 4 : 2) | changed | (composer.g(vpnState) ? 32 : 16) | (composer.d(width) ? 256 : 128)) & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            // With width 200, available is 200 / 2 - 3 - 4 = 93. The label is measured at 11.5,
            // 10.5 and 10 in turn, and the first size whose value is at most 93 is used with fits
            // true. If none fits, 11.5 is used with fits false.
            float available = ((width / 2) - 3) - 4;
            composer.Y(5004770);
            boolean contextChanged = composer.i(context);
            Object remembered = composer.L();
            // The ContextCallback is kept in the composer slot from composer.L() and rebuilt only
            // when composer.i reports a different context or the slot holds F0.l_2.a.
            if (contextChanged || remembered == F0.l_2.a) {
                remembered = new ContextCallback(context, 2);
                composer.j0(remembered);
            }
            H5.c_2 measure = (H5.c_2) remembered;
            composer.p(false);
            t5.j_2 choice = ((Number) measure.m(11.5f)).floatValue() <= available ? new t5.j_2(11.5f, Boolean.TRUE) : ((Number) measure.m(10.5f)).floatValue() <= available ? new t5.j_2(10.5f, Boolean.TRUE) : ((Number) measure.m(10.0f)).floatValue() <= available ? new t5.j_2(10.0f, Boolean.TRUE) : new t5.j_2(11.5f, Boolean.FALSE);
            float fontSize = ((Number) choice.W).floatValue();
            boolean fits = (Boolean) choice.X;
            O.g_2.a(l4.b_2.K(l4.b_2.B(u2.l_2.a), 48), B2.c_2.e, N0.f_2.e(-1052282153, new VpnPanelContent(vpnState, fits, fontSize, context), composer), composer, 384, 0);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new KindContent(context, vpnState, width, changed, 3);
        }
    }

    /**
     * Shows a single tappable tile for the mode the widget is not in. Because the tap goes through
     * withModeToggleClick, the tile has no tap action while switching.
     */
    public static final void showModeSelector(B2.s_2 rowScope, Context context, VpnState vpnState, F0.q_2 composer, int changed) {
        composer.a0(-825844684);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(context) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.g(vpnState) ? 256 : 128) : dirty) & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            RoutingMode routingMode = vpnState.vpnMode;
            RoutingMode target = RoutingMode.Full;
            // The target is Selective only when the current mode is Full; any other current mode
            // targets Full.
            if (routingMode == target) {
                target = RoutingMode.Selective;
            }
            O.g_2.a(withModeToggleClick(l4.b_2.K(rowScope.a(), 48), context, vpnState, target), B2.c_2.e, N0.f_2.e(507413266, new VpnModeLambda(vpnState, target, 1), composer), composer, 384, 0);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableInvoker2(rowScope, context, vpnState, changed, 4);
        }
    }

    /**
     * Chooses the quick-toggle icon and optional background from vpnState. It adds a tap Intent
     * with the QUICK_TOGGLE action and a remembered content description, and draws everything
     * through IconContent at a size-dependent icon size.
     */
    public static final void showToggleWidget(Context context, VpnState vpnState, float size, F0.q_2 composer, int changed) {
        composer.a0(1323002950);
        int dirty = (composer.i(context) ? 4 : 2) | changed | (composer.g(vpnState) ? 32 : 16);
        if ((((changed & 0x180) == 0 ? dirty | (composer.d(size) ? 256 : 128) : dirty) & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            Integer layoutId = null;
            boolean connected = vpnState.running;
            // Icon and optional background drawable
            t5.j_2 drawables;
            // Drawables are chosen in priority order: blocked access, verified, then, outside
            // Empty and Error, switching, connected or idle, and finally Empty or Error. Blocked
            // access and idle share icon 2131165425 with no background.
            if (vpnState.access != AccessStatus.Ok) {
                drawables = new t5.j_2(2131165425, null);
            } else if (vpnState.verified) {
                drawables = new t5.j_2(2131165426, 2131165420);
            } else if (vpnState.phase != ConnectionState.Empty && vpnState.phase != ConnectionState.Error) {
                if (vpnState.switching) {
                    drawables = new t5.j_2(2131165423, 2131165421);
                } else if (connected) {
                    drawables = new t5.j_2(2131165427, 2131165419);
                } else {
                    drawables = new t5.j_2(2131165425, null);
                }
            } else {
                drawables = new t5.j_2(2131165429, 2131165422);
            }
            int icon = ((Number) drawables.W).intValue();
            Integer background = (Integer) drawables.X;
            // The content description joins getStatusText with one of two fixed phrases chosen by
            // running, so it throws like getStatusText for an unknown access ordinal.
            String description = A.f_2.k(getStatusText(vpnState), ". ", connected ? "\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c VPN" : "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c VPN");
            Intent addFlags = new Intent(context, WidgetActionActivity.class).setAction("com.welvarel.vpn.action.QUICK_TOGGLE").addFlags(268500992);
            I5.l_2.d(addFlags, "addFlags(...)");
            x2.e_2 action = x2.g_2.a(addFlags);
            // Only the switching and connected icons get their own layout; for every other icon
            // layoutId stays null when passed to IconContent.
            if (icon == 2131165423) {
                layoutId = 2131494068;
            } else if (icon == 2131165427) {
                layoutId = 2131494069;
            }
            // The background is applied only from 72 dp up and only when one exists; then the icon
            // shrinks to 84%. Size 100 gives an 84 dp icon, while size 60, or any size with no
            // background, keeps the full size.
            boolean large = Float.compare(size, 72) >= 0 && background != null;
            float iconSize = large ? 0.84f * size : size;
            u2.n_2 modifier = l4.b_2.g0(size);
            if (large) {
                I5.l_2.b(background);
                int backgroundId = background;
                modifier = l4.b_2.j(modifier, new u2.a_2(backgroundId));
            }
            u2.n_2 clickable = l4.b_2.m(modifier, action);
            composer.Y(5004770);
            boolean descriptionChanged = composer.g(description);
            Object remembered = composer.L();
            // KeyCheckAction is rebuilt only when composer.g reports a new description or the slot
            // holds F0.l_2.a, so unchanged calls reuse the same object.
            if (descriptionChanged || remembered == F0.l_2.a) {
                remembered = new KeyCheckAction(description, 5);
                composer.j0(remembered);
            }
            // KeyCheckAction is a plain Function1 (its kind 5 sets the content description).
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) remembered;
            composer.p(false);
            O.g_2.a(C2.c_2.a(clickable, semantics), B2.c_2.e, N0.f_2.e(1098888360, new IconContent(layoutId, context, iconSize, icon), composer), composer, 384, 0);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SizedLabelContent(context, vpnState, size, changed);
        }
    }

    public static final void showStatusCard(Context context, VpnState vpnState, float width, float height, F0.q_2 composer, int changed) {
        composer.a0(1710666386);
        if ((((composer.i(context) ? 4 : 2) | changed | (composer.g(vpnState) ? 32 : 16) | (composer.d(width) ? 256 : 128) | (composer.d(height) ? 2048 : 1024)) & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            // The skip test covers context, vpnState, width and height. ItemSlot receives
            // vpnState, height, context and width, and the stored SizedContent has kind 1.
            P.h_2.b(l4.b_2.A(u2.l_2.a), 1, 1, N0.f_2.e(-1482180984, new ItemSlot(vpnState, height, context, width), composer), composer, 3072, 0);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SizedContent(context, vpnState, width, height, changed, 1);
        }
    }

    /**
     * Draws one mode option as text inside a box. The box gets background 2131165435 when the
     * option is selected, and the text color depends on selection and switching.
     */
    public static final void showModeButton(B2.s_2 rowScope, VpnState vpnState, RoutingMode routingMode, String label, float fontSize, F0.q_2 composer, int changed) {
        composer.a0(1567889146);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(vpnState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(routingMode.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(label) ? 2048 : 1024;
        }
        if ((((changed & 0x6000) == 0 ? dirty | (composer.d(fontSize) ? 16384 : 8192) : dirty) & 0x2493) == 9362 && composer.B()) {
            composer.R();
        } else {
            // Text color rules: unselected while switching gets a separate dimmer color, selected
            // while not switching gets colorLight, and both other cases keep colorMuted.
            boolean selected = vpnState.vpnMode == routingMode;
            long textColor = colorMuted;
            if (vpnState.switching) {
                if (!selected) {
                    textColor = Y0.l_2.c(4283784560L);
                }
            } else if (selected) {
                textColor = colorLight;
            }
            u2.n_2 modifierWithElement = rowScope.a().d(new B2.n_2(G2.c_2.a));
            O.g_2.a(selected ? l4.b_2.j(modifierWithElement, new u2.a_2(2131165435)) : modifierWithElement, B2.c_2.e, N0.f_2.e(-563633832, new TitleText(label, fontSize, textColor), composer), composer, 384, 0);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LabelContentWithModifier(rowScope, vpnState, routingMode, label, fontSize, changed);
        }
    }

    /**
     * Draws one mode tile whose tap switches to routingMode through withModeToggleClick. Its
     * semantics come from a remembered FilterDescription, and its visible content from the shared
     * WidgetLambdas.lambdaThree.
     */
    public static final void showModeTile(B2.s_2 rowScope, Context context, VpnState vpnState, RoutingMode routingMode, F0.q_2 composer, int changed) {
        composer.a0(-270523436);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(context) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(vpnState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(routingMode.ordinal()) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            boolean selected = vpnState.vpnMode == routingMode;
            u2.n_2 modifierWithElement = withModeToggleClick(rowScope.a().d(new B2.n_2(G2.c_2.a)), context, vpnState, routingMode);
            composer.Y(-1746271574);
            // The FilterDescription is rebuilt when the routingMode slot, 0x1c00, reads 2048, when
            // the vpnState slot, 0x380, reads 256, when composer.h reports a new selected value,
            // or when the slot holds F0.l_2.a.
            boolean invalid = (dirty & 0x1c00) == 2048 | composer.h(selected) | (dirty & 0x380) == 256;
            Object remembered = composer.L();
            if (invalid || remembered == F0.l_2.a) {
                remembered = new FilterDescription(routingMode, selected, vpnState);
                composer.j0(remembered);
            }
            H5.c_2 semantics = (H5.c_2) remembered;
            composer.p(false);
            O.g_2.a(C2.c_2.a(modifierWithElement, semantics), null, WidgetLambdas.lambdaThree, composer, 384, 2);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenWrapper(rowScope, context, vpnState, routingMode, changed, 2);
        }
    }

    /**
     * A tap opens WidgetServerPickerActivity. FlagRow gets vpnState, context and width, and the
     * row is passed through a.a_2.J with 2, 4 and 10 after the click is attached.
     */
    public static final void showServerPickerButton(Context context, VpnState vpnState, float width, F0.q_2 composer, int changed) {
        composer.a0(-1809598962);
        if ((((composer.i(context) ? 4 : 2) | changed | (composer.g(vpnState) ? 32 : 16) | (composer.d(width) ? 256 : 128)) & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            u2.n_2 modifierApplySize = l4.b_2.K(l4.b_2.B(u2.l_2.a), 48);
            Intent addFlags = new Intent(context, WidgetServerPickerActivity.class).addFlags(268435456);
            I5.l_2.d(addFlags, "addFlags(...)");
            h1.c_2.Z(a.a_2.J(l4.b_2.m(modifierApplySize, x2.g_2.a(addFlags)), 2, 0.0f, 4, 10), 1, N0.f_2.e(1861554474, new FlagRow(vpnState, context, width), composer), composer, 3072, 2);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new KindContent(context, vpnState, width, changed, 1);
        }
    }

    public static final void showPowerButton(Context context, VpnState vpnState, float width, float height, F0.q_2 composer, int changed) {
        composer.a0(1721715659);
        if ((((composer.i(context) ? 4 : 2) | changed | (composer.g(vpnState) ? 32 : 16) | (composer.d(width) ? 256 : 128) | (composer.d(height) ? 2048 : 1024)) & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            h1.c_2.Z(l4.b_2.A(u2.l_2.a), 1, N0.f_2.e(523665967, new ItemSlot(height, context, vpnState, width), composer), composer, 3072, 2);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SizedContent(context, vpnState, width, height, changed, 3);
        }
    }

    /**
     * Like showServerPickerButton, but the caller supplies the label, modifier and fontSize, and
     * ServerStatusLayout draws them with vpnState and context.
     */
    public static final void showServerPicker(Context context, VpnState vpnState, String label, u2.n_2 modifier, float fontSize, F0.q_2 composer, int changed) {
        composer.a0(1533601377);
        if ((((composer.i(context) ? 4 : 2) | changed | (composer.g(vpnState) ? 32 : 16) | (composer.g(label) ? 256 : 128) | (composer.g(modifier) ? 2048 : 1024) | (composer.d(fontSize) ? 16384 : 8192)) & 0x2493) == 9362 && composer.B()) {
            composer.R();
        } else {
            u2.n_2 modifierApplySize = l4.b_2.K(modifier, 48);
            Intent addFlags = new Intent(context, WidgetServerPickerActivity.class).addFlags(268435456);
            I5.l_2.d(addFlags, "addFlags(...)");
            P.h_2.b(l4.b_2.m(modifierApplySize, x2.g_2.a(addFlags)), 1, 0, N0.f_2.e(-1744234453, new ServerStatusLayout(label, vpnState, context, fontSize), composer), composer, 3072, 4);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ButtonContent(context, vpnState, label, modifier, fontSize, changed);
        }
    }

    /**
     * Shows a running chronometer from vpnState.startedAt, with an optional label placed in a row
     * alongside it. The compact flag chooses between two layouts.
     */
    public static final void showTimerText(Context context, VpnState vpnState, float fontSize, long color, String label, boolean compact, F0.q_2 composer, int changed, int defaults) {
        composer.a0(-2090396422);
        int dirty = (composer.i(context) ? 4 : 2) | changed | (composer.g(vpnState) ? 32 : 16);
        int labelDefault = defaults & 0x10;
        String text;
        // Bits 0x10 and 0x20 of defaults substitute fixed values for label and compact, compact
        // becoming false, but only in the build branch further down.
        if (labelDefault != 0) {
            dirty |= 0x6000;
            text = label;
        } else if ((changed & 0x6000) == 0) {
            text = label;
            dirty |= composer.g(label) ? 16384 : 8192;
        } else {
            text = label;
        }
        int compactDefault = defaults & 0x20;
        if (compactDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.h(compact) ? 131072 : 65536;
        }
        // Mask 0x12493 covers bit 0 and the slots of context, vpnState, fontSize, color, label and
        // compact. fontSize and color are never compared here, so their bits come only from
        // changed.
        if ((dirty & 0x12493) == 74898 && composer.B()) {
            composer.R();
        } else {
            if (labelDefault != 0) {
                text = "";
            }
            if (compactDefault != 0) {
                compact = false;
            }
            // Without a positive start time or a running tunnel, nothing is emitted. The scope
            // still receives TimedContent kind 0 before this early return.
            if (vpnState.startedAt <= 0L || !vpnState.running) {
                v0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new TimedContent(context, vpnState, fontSize, color, text, compact, changed, defaults, 0);
                }
                return;
            }
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), compact ? 2131494067 : 2131494066);
            // Chronometer base is on the elapsed-realtime clock
            remoteViews.setChronometer(2131296566, SystemClock.elapsedRealtime() - (System.currentTimeMillis() - vpnState.startedAt), null, true);
            remoteViews.setTextViewTextSize(2131296566, 1, getFontScaledSize(context, fontSize));
            remoteViews.setTextColor(2131296566, Y0.l_2.w(color));
            composer.Y(1173754421);
            // With no label, the chronometer is emitted alone and kind 1 is stored. Otherwise
            // RemoteViewsRow receives the label, fontSize, color and chronometer, and kind 2 is
            // stored. Both branches close composer.Y with composer.p(false).
            if (text.length() == 0) {
                u5.z_2.b(remoteViews, null, composer, 0, 2);
                composer.p(false);
                v0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new TimedContent(context, vpnState, fontSize, color, text, compact, changed, defaults, 1);
                    return;
                }
                return;
            }
            composer.p(false);
            h1.c_2.Z(null, 1, N0.f_2.e(-1950889450, new RemoteViewsRow(text, fontSize, color, remoteViews), composer), composer, 3072, 3);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TimedContent(context, vpnState, fontSize, color, text, compact, changed, defaults, 2);
        }
    }

    /**
     * Classifies the current widget size into a WidgetShape and chooses padding from it. The whole
     * widget becomes a tap target opening HomeActivity, and StateContent receives the shape,
     * padding, size and state to lay out the rest.
     */
    public static final void showOpenHomeButton(Context context, VpnState state, F0.q_2 composer, int changed) {
        I5.l_2.e(context, "context");
        I5.l_2.e(state, "state");
        composer.a0(-971362178);
        boolean contextChanged = composer.i(context);
        if ((((contextChanged ? 4 : 2) | changed | (composer.g(state) ? 32 : 16)) & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            long size = ((M1.h_2) composer.k(u2.h_2.a)).a;
            WidgetShapeCompanion companion = WidgetShape.Companion;
            float width = M1.h_2.b(size);
            float height = M1.h_2.a(size);
            companion.getClass();
            WidgetShape shape;
            // Shape rules: width below 110 or height below 56 gives Orb. Otherwise, height below
            // 100 gives Compact, width 260 or more with height 120 or more gives Expanded, and
            // width 260 or more alone gives Wide. Everything else is Square.
            if (!(width < 110.0f) && !(height < 56.0f)) {
                if (height < 100.0f) {
                    shape = WidgetShape.Compact;
                } else if (width >= 260.0f && height >= 120.0f) {
                    shape = WidgetShape.Expanded;
                } else if (width >= 260.0f) {
                    shape = WidgetShape.Wide;
                } else {
                    shape = WidgetShape.Square;
                }
            } else {
                shape = WidgetShape.Orb;
            }
            boolean narrow = shape == WidgetShape.Compact || shape == WidgetShape.Wide;
            // Orb, Compact and Wide get 4 and Expanded gets 12. Square gets 2 when height is below
            // 120 or width below 130, 4 when width is below 150, and 8 otherwise. So 170x150 gets
            // 8 and 130x230 gets 4.
            float padding = (shape == WidgetShape.Orb || narrow) ? 4 : shape == WidgetShape.Expanded ? 12 : (Float.compare(M1.h_2.a(size), 120) < 0 || Float.compare(M1.h_2.b(size), 130) < 0) ? 2 : Float.compare(M1.h_2.b(size), 150) < 0 ? 4 : 8;
            // The Empty phase opens the routes tab; every other phase opens center.
            String tab = state.phase == ConnectionState.Empty ? "routes" : "center";
            u2.n_2 modifierWithBackground = l4.b_2.j(l4.b_2.A(u2.l_2.a), new u2.a_2(2131165401));
            Intent addFlags = new Intent(context, HomeActivity.class).putExtra("welvarel.tab", tab).addFlags(335544320);
            I5.l_2.d(addFlags, "addFlags(...)");
            u2.n_2 modifierWithClick = l4.b_2.m(modifierWithBackground, x2.g_2.a(addFlags));
            B2.o_2 inset = a.a_2.Q(padding);
            O.g_2.a(modifierWithClick.d(new B2.p_2(inset, inset, inset, inset)), null, N0.f_2.e(1808274908, new StateContent(size, padding, shape, context, state, narrow), composer), composer, 384, 2);
        }
        v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchTarget(4, context, state);
        }
    }

    /**
     * Returns the width needed for the mode labels at 11.5 bold, with a floor of 104. If the wider
     * label measures 50, the result is (50 + 4 + 3) * 2 + 2 = 116. The iterator check throws
     * NoSuchElementException only for an empty list, which the fixed two-item lists never are.
     */
    public static final float measureMaxWidth(Context context, boolean selective) {
        Iterable labels = selective ? u5.o_2.h0(new String[]{"", ""}) : u5.o_2.h0(new String[]{"\u0412\u0435\u0441\u044c \u0442\u0440\u0430\u0444\u0438\u043a", ""});
        float gap = 2;
        Iterator it = labels.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        float maxWidth = measureTextWidth(context, (String) it.next(), 11.5f, true);
        while (it.hasNext()) {
            maxWidth = Math.max(maxWidth, measureTextWidth(context, (String) it.next(), 11.5f, true));
        }
        return Math.max(104.0f, (maxWidth + 4 + 3) * gap + gap);
    }

    /**
     * Checks in priority order: blocked access, verified, Empty or Error, switching, then running.
     * An allowed, unverified, non-switching tunnel gets colorAccent when running and colorLight
     * when stopped.
     */
    public static final long getAccentColor(VpnState vpnState) {
        if (vpnState.access != AccessStatus.Ok) {
            return colorAccent;
        }
        if (vpnState.verified) {
            return colorSuccess;
        }
        if (vpnState.phase == ConnectionState.Empty || vpnState.phase == ConnectionState.Error) {
            return colorAccent;
        }
        if (vpnState.switching) {
            return colorWarning;
        }
        return vpnState.running ? colorAccent : colorLight;
    }

    /**
     * Phase ordinals 5, 7 and 8 return fixed prompts, and every other phase returns getServerName.
     * Reordering ConnectionState constants therefore changes which phases get a prompt.
     */
    public static final String getMessageFor(VpnState vpnState) {
        int ordinal = vpnState.phase.ordinal();
        return ordinal != 5 ? ordinal != 7 ? ordinal != 8 ? getServerName(vpnState) : "откройте приложение" : "выберите приложения" : "ждём интернет";
    }

    /**
     * Width test shared by fitFontSize and showModeLabel: text fits when its measured dp width
     * plus 2 is at most maxWidth. With maxWidth 90, 88 fits and 88.5 does not.
     */
    public static final boolean fitsWidth(Context context, String text, float fontSize, boolean bold, float maxWidth) {
        return measureTextWidth(context, text, fontSize, bold) + 2 <= maxWidth;
    }

    /**
     * Uses decimal units. At 1,000,000 bytes or more, the value is divided by 1E06 as a double and
     * formatted under Locale.US, so the separator does not follow the device locale. Smaller
     * counts are integer-divided by 1000, so 999,999 gives 999 and 999 gives 0.
     */
    public static final String formatTraffic(long bytes) {
        if (bytes >= 1000000) {
            return String.format(Locale.US, "", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1E06)}, 1));
        }
        return (bytes / 1000) + "";
    }
}

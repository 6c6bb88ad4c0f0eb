/*
 * Draws parts of a server list, choosing one of three bodies by switchCase. Case 0 runs the node
 * setup steps on the composer, shows a heading from PickConfig.textFor and hands the Mobile
 * servers to ServerListKt.drawGroupSection. Case 1 draws each ProxyOption through
 * ServerListKt.drawServerItem and decides its divider from the item before it. The default branch,
 * the only one the first constructor reaches, draws an optional auto-select row, one settings row
 * per General server and a hint when the favorites view is empty. Every branch reads state holders
 * captured at construction and returns Unit.INSTANCE.
 */
package app.vpn.ui;

import com.welvarel.vpn.api.ProxyOption;
import com.welvarel.vpn.ui.HomeActivity;

import app.util4.AppUtils;
import helpers.HashUtils;
import app.tv.ConnectStateMap;
import app.settings.ServerNamesKt;
import app.cooldown.ValueProvider;
import app.status.LatencyLevel;
import app.camera.quirks.AppSupport;
import app.tunnel.PickConfig;
import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ServerListLambda implements Function3 {
    /**
     * Selects the body in invoke; the same Object fields are read as different types in each
     * branch.
     */
    public final int switchCase;
    public final HomeActivity activity;
    public final Object serversByType;
    public final Object proxyList;
    public final F0.c0_2 selectedKey;
    public final F0.c0_2 searchQuery;
    public final F0.c0_2 pingEnabled;
    public final F0.c0_2 pingResults;
    public final F0.c0_2 favoritesOnly;
    public final F0.c0_2 favorites;
    /**
     * Case 0 casts it to Function0, case 1 casts it to H5.a_2, and the default branch reads it as
     * a state holding a Set of normalized names.
     */
    public final Object onSelect;
    /**
     * Cases 0 and 1 pass it on as an F0.l0_2; the default branch reads its value as the Set of raw
     * server names that get the pinged flag.
     */
    public final F0.c0_2 pingingSet;

    /**
     * This constructor always sets switchCase to 2, so it only ever reaches the default branch.
     * That branch needs serversByType to be a LinkedHashMap keyed by AnnouncementAudience, proxyList a List,
     * onSelect a state holding a Set, and selectedKey a state holding a Boolean.
     */
    public ServerListLambda(F0.c0_2 selectedKey, F0.c0_2 searchQuery, F0.c0_2 pingEnabled, F0.c0_2 pingResults,
            F0.c0_2 favoritesOnly, F0.c0_2 favorites, F0.c0_2 onSelect, F0.c0_2 pingingSet, HomeActivity activity,
            LinkedHashMap serversByType, List proxyList) {
        this.switchCase = 2;
        this.activity = activity;
        this.serversByType = serversByType;
        this.proxyList = proxyList;
        this.selectedKey = selectedKey;
        this.searchQuery = searchQuery;
        this.pingEnabled = pingEnabled;
        this.pingResults = pingResults;
        this.favoritesOnly = favoritesOnly;
        this.favorites = favorites;
        this.onSelect = onSelect;
        this.pingingSet = pingingSet;
    }

    /**
     * For case 0, serversByType must be a PickConfig and proxyList a Map keyed by AnnouncementAudience. For
     * case 1, serversByType must be a Ref.BooleanRef and proxyList an ArrayList of ProxyOption. In
     * both cases onSelect is cast to Function0.
     */
    public ServerListLambda(Object serversByType, Object proxyList, F0.c0_2 selectedKey, HomeActivity activity,
            Function0 onSelect, F0.l0_2 pingingSet, F0.c0_2 searchQuery, F0.c0_2 pingEnabled, F0.c0_2 pingResults,
            F0.c0_2 favoritesOnly, F0.c0_2 favorites, int switchCase) {
        this.switchCase = switchCase;
        this.serversByType = serversByType;
        this.proxyList = proxyList;
        this.selectedKey = selectedKey;
        this.activity = activity;
        this.onSelect = onSelect;
        this.pingingSet = pingingSet;
        this.searchQuery = searchQuery;
        this.pingEnabled = pingEnabled;
        this.pingResults = pingResults;
        this.favoritesOnly = favoritesOnly;
        this.favorites = favorites;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // u5.v_2.W is used as the server list whenever a group is missing from its map, both in
        // case 0 and in the default branch.
        List emptyList = u5.v_2.W;
        Unit unit = Unit.INSTANCE;
        Object proxyList = this.proxyList;
        F0.c0_2 pingingSet = this.pingingSet;
        Object onSelect = this.onSelect;
        Object serversByType = this.serversByType;
        switch (this.switchCase) {
            case 0:
                {
                    r0.c_2 $this$item = (r0.c_2) scope;
                    F0.q_2 $composer = (F0.q_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter($this$item, "$this$item");
                    // When changedArg masked with 0x11 equals 16 and B() returns true, only R()
                    // runs and nothing is drawn; e.g. 16 or 18 take this path when B() is true,
                    // while 17 never does.
                    if ((intValue & 0x11) == 16 && $composer.B()) {
                        $composer.R();
                    } else {
                        R0.m_2 modifier = R0.m_2.a;
                        p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, $composer, 0);
                        // compoundKeyHash is read from P before the node work below, and it is
                        // compared with L() only after the measure policy and local map are set.
                        int compoundKeyHash = $composer.P;
                        F0.p0_2 localMap = $composer.m();
                        R0.p_2 materialized = R0.a_2.c($composer, modifier);
                        p1.k_2.U.getClass();
                        p1.i constructor = p1.j_2.b;
                        // Node setup runs in a fixed order: c0(), then l(constructor) or m0()
                        // depending on O_3, then the measure policy, local map, key hash and
                        // modifier through F0.c_2.z; the p(true) at the end of the branch comes
                        // after the heading and group section are drawn.
                        $composer.c0();
                        if ($composer.O_3) {
                            $composer.l(constructor);
                        } else {
                            $composer.m0();
                        }
                        F0.c_2.z($composer, p1.j_2.f, measurePolicy);
                        F0.c_2.z($composer, p1.j_2.e, localMap);
                        p1.h_2 setKeyHash = p1.j_2.g;
                        // ensureNodeInitialized runs when O_3 is set or when the value from L()
                        // does not equal compoundKeyHash as a boxed Integer; with O_3 false and an
                        // equal hash it is skipped.
                        if ($composer.O_3 || !Intrinsics.areEqual($composer.L(), compoundKeyHash)) {
                            HashUtils.ensureNodeInitialized(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
                        }
                        F0.c_2.z($composer, p1.j_2.d, materialized);
                        // The heading text comes from the PickConfig under key servers_lte_now and
                        // is drawn in coralRed at font size 12 before the Mobile group.
                        String localizeText = ((PickConfig) serversByType).textFor("servers_lte_now");
                        long color = ThemeColors2.coralRed;
                        long fontSize = F.c_2.C(12);
                        E1.u_2 fontWeight = E1.u_2.c0;
                        C0.t0_2.b(localizeText, androidx.compose.foundation.layout.a_2.m(modifier, 22, 4, 20, 0.0F, 8),
                                color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680,
                                0, 131024);
                        AnnouncementAudience mobile = AnnouncementAudience.Mobile;
                        List mobileServers = (List) ((Map) proxyList).get(mobile);
                        // A map without a Mobile entry, or one that maps Mobile to null, gives
                        // u5.v_2.W, so drawGroupSection still runs.
                        List servers = mobileServers == null ? emptyList : mobileServers;
                        F0.c0_2 favorites = this.favorites;
                        HomeActivity activity = this.activity;
                        F0.c0_2 pingEnabled = this.pingEnabled;
                        F0.c0_2 pingResults = this.pingResults;
                        // Here selectedKey is the field itself, passed first, and the group is
                        // always Mobile.
                        ServerListKt.drawGroupSection(selectedKey, activity, (Function0) onSelect, (F0.l0_2) pingingSet,
                                this.searchQuery, pingEnabled, pingResults, this.favoritesOnly, favorites, mobile,
                                servers, $composer);
                        $composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    i0.x_2 $this$AnimatedVisibility = (i0.x_2) scope;
                    // This branch has no R() path: the changed value is cast and read, but every
                    // call draws.
                    F0.q_2 $composer2 = (F0.q_2) composerArg;
                    ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    R0.m_2 modifier = R0.m_2.a;
                    p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, $composer2, 0);
                    int compoundKeyHash = $composer2.P;
                    F0.p0_2 localMap = $composer2.m();
                    R0.p_2 materialized = R0.a_2.c($composer2, modifier);
                    p1.k_2.U.getClass();
                    p1.i constructor = p1.j_2.b;
                    $composer2.c0();
                    if ($composer2.O_3) {
                        $composer2.l(constructor);
                    } else {
                        $composer2.m0();
                    }
                    F0.c_2.z($composer2, p1.j_2.f, measurePolicy);
                    F0.c_2.z($composer2, p1.j_2.e, localMap);
                    p1.h_2 setKeyHash = p1.j_2.g;
                    if ($composer2.O_3 || !Intrinsics.areEqual($composer2.L(), compoundKeyHash)) {
                        HashUtils.ensureNodeInitialized(compoundKeyHash, $composer2, compoundKeyHash, setKeyHash);
                    }
                    F0.c_2.z($composer2, p1.j_2.d, materialized);
                    // previousSelected is a local copy, so the element of the ref is only read and
                    // keeps its value after the loop.
                    boolean previousSelected = ((Ref.BooleanRef) serversByType).element;
                    $composer2.Y(-671230760);
                    for (ProxyOption option : (ArrayList<ProxyOption>) proxyList) {
                        AnnouncementAudience general = AnnouncementAudience.General;
                        F0.c0_2 selectedKey = this.selectedKey;
                        boolean showDivider;
                        // An item shows a divider only when the item before it is not selected and
                        // it is not selected itself; e.g. with selectedKey B, options A, B, C and
                        // a false ref, only A gets one, because B is selected and C follows B.
                        if (!previousSelected) {
                            Q5.m_2 pattern = ServerListKt.textPatterns;
                            if (!Intrinsics.areEqual((String) selectedKey.getValue(), option.name)) {
                                showDivider = true;
                            } else {
                                showDivider = false;
                            }
                        } else {
                            showDivider = false;
                        }
                        F0.c0_2 favorites = this.favorites;
                        HomeActivity activity = this.activity;
                        F0.c0_2 pingEnabled = this.pingEnabled;
                        F0.c0_2 pingResults = this.pingResults;
                        // Every option is drawn in the General group with the same last int 48,
                        // whatever its position.
                        ServerListKt.drawServerItem(activity, (H5.a_2) onSelect, (F0.l0_2) pingingSet,
                                this.searchQuery, pingEnabled, pingResults, this.favoritesOnly, selectedKey, favorites,
                                option, general, showDivider, $composer2, 48);
                        // This is updated after drawing, so the next option sees whether this one
                        // matched selectedKey.
                        previousSelected = Intrinsics.areEqual((String) selectedKey.getValue(), option.name);
                    }
                    $composer2.p(false);
                    $composer2.p(true);
                    return unit;
                }
            default:
                {
                    p0.t_2 $this$TvBracket = (p0.t_2) scope;
                    F0.q_2 $composer3 = (F0.q_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter($this$TvBracket, "$this$TvBracket");
                    // Same skip test as case 0: only R() runs when changedArg masked with 0x11 is
                    // 16 and B() is true.
                    if ((intValue & 0x11) == 16 && $composer3.B()) {
                        $composer3.R();
                    } else {
                        $composer3.Y(-1736062534);
                        F0.Y0_2 favoritesView = selectedKey;
                        // In this branch the selectedKey holder carries a Boolean, and a null
                        // value throws NullPointerException on unboxing. When it is true, the
                        // auto-select row is left out and, after the rows, an empty proxyList
                        // shows the hint.
                        boolean showFavorites = (Boolean) favoritesView.getValue();
                        F0.X_2 empty = F0.l_2.a;
                        HomeActivity activity = this.activity;
                        F0.Y0_2 searchQuery = this.searchQuery;
                        if (!showFavorites) {
                            long mutedTeal = ThemeColors2.mutedTeal;
                            // The auto-select row counts as selected only while searchQuery holds
                            // null; any String, even an empty one, deselects it.
                            boolean autoSelected = (String) searchQuery.getValue() == null;
                            $composer3.Y(1849434622);
                            // L() returns the stored slot value; when it equals F0.l_2.a (held in
                            // empty), a ValueProvider(15) is created and stored with j0, and
                            // otherwise the stored one is reused whatever the activity.
                            Object remembered = $composer3.L();
                            if (remembered == empty) {
                                remembered = new ValueProvider(15);
                                $composer3.j0(remembered);
                            }
                            Function0 closeServerListOrRestart = (Function0) remembered;
                            // The settings callback is rebuilt when changedInGroup reports
                            // activity changed or when the slot is empty, so a new activity gets a
                            // new HomeActionCallback2.
                            boolean changed = HashUtils.changedInGroup(5004770, $composer3, activity, false);
                            Object rememberedSettings = $composer3.L();
                            if (changed || rememberedSettings == empty) {
                                rememberedSettings = new HomeActionCallback2(activity, 25);
                                $composer3.j0(rememberedSettings);
                            }
                            Function0 onOpenSettings = (Function0) rememberedSettings;
                            $composer3.p(false);
                            // The texts read "Smart auto-select" and "picks a fast one by itself";
                            // in the same argument slots as the per-server call below, it passes
                            // no flag, false as the favorite state and null as the pinged state.
                            AppSupport.renderSettingsRow(null, "Умный автовыбор", "сам выберет быстрый", mutedTeal,
                                    false, autoSelected, null, closeServerListOrRestart, onOpenSettings, $composer3,
                                    14180790);
                        }
                        $composer3.p(false);
                        $composer3.Y(-1736043727);
                        AnnouncementAudience general = AnnouncementAudience.General;
                        // Rows follow the order of the General list in the LinkedHashMap; a
                        // missing or null entry draws no rows, but the empty-favorites check below
                        // still runs.
                        List generalServers = (List) ((LinkedHashMap) serversByType).get(general);
                        for (Iterator iterator = (generalServers != null ? generalServers : emptyList).iterator(); iterator.hasNext();) {
                            ProxyOption proxy = (ProxyOption) iterator.next();
                            $composer3.Y(-1168123795);
                            String server = proxy.server;
                            boolean hasEndpoint;
                            // hasEndpoint needs a non-null server that Q5.o_2.N0 rejects and a
                            // port above 0, with a null port counting as 0; e.g. port 0 or null
                            // gives false whatever the server.
                            if (server != null && !Q5.o_2.N0(server)) {
                                Integer port = proxy.port;
                                if ((port != null ? port.intValue() : 0) > 0) {
                                    hasEndpoint = true;
                                } else {
                                    hasEndpoint = false;
                                }
                            } else {
                                hasEndpoint = false;
                            }
                            // The raw name is the key for ping results, favorites, selection and
                            // the pinging set; only the lookup in the onSelect set uses
                            // normalizeName(key).
                            String key = proxy.name;
                            // The flag comes from the raw name; the shown name is built separately
                            // from stripLeadingFlag.
                            String flag = AppUtils.countryFlagEmoji(key);
                            String models = AppUtils.stripLeadingFlag(key);
                            // Drop regional-indicator code points (flag emoji) from the display name.
                            StringBuilder builder = new StringBuilder();
                            int codePoint;
                            // i advances by Character.charCount, which is 2 for supplementary code
                            // points such as flag letters and 1 otherwise, so surrogate pairs are
                            // never split.
                            for (int i = 0; i < models.length(); i = Character.charCount(codePoint) + i) {
                                codePoint = models.codePointAt(i);
                                // 127462 to 127487 is U+1F1E6 to U+1F1FF, the 26 regional
                                // indicator letters; every other code point is kept.
                                if (127462 > codePoint || codePoint >= 127488) {
                                    builder.appendCodePoint(codePoint);
                                }
                            }
                            String filtered = builder.toString();
                            Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
                            // Pieces returned by X0 for the space delimiter are kept only when N0
                            // is false, and the kept pieces go to u5.n_2.G0 with " ".
                            Iterable parts = Q5.o_2.X0(filtered, new char[]{' '}, 6);
                            ArrayList nonBlankParts = new ArrayList<>();
                            for (Object part : parts) {
                                if (!Q5.o_2.N0((String) part)) {
                                    nonBlankParts.add(part);
                                }
                            }
                            String joined = u5.n_2.G0(nonBlankParts, " ", null, null, null, 62);
                            // If nothing but spaces and flags remained, the stripLeadingFlag result is
                            // kept unchanged.
                            if (!Q5.o_2.N0(joined)) {
                                models = joined;
                            }
                            F0.Y0_2 pingEnabled = this.pingEnabled;
                            // With pings off, subtitle stays empty and quality stays null, so the
                            // row gets mutedTeal and no latency text.
                            boolean showPing = (Boolean) pingEnabled.getValue();
                            F0.Y0_2 favoritesOnly = this.favoritesOnly;
                            F0.Y0_2 pingResults = this.pingResults;
                            F0.Y0_2 favorites = this.favorites;
                            String subtitle = "";
                            if (showPing) {
                                Integer ping = (Integer) ((Map) pingResults.getValue()).get(key);
                                int pinging;
                                // pinging is 1 only when favoritesOnly is true and the favorites
                                // set holds the raw key.
                                if ((Boolean) favoritesOnly.getValue() && ((Set) favorites.getValue()).contains(key)) {
                                    pinging = 1;
                                } else {
                                    pinging = 0;
                                }
                                // Without an endpoint the subtitle stays empty. Otherwise pinging
                                // shows "…"; a stored ping below 0 shows "not measured", 0 shows
                                // "no response", and e.g. 42 shows "42 мс"; with no stored ping it
                                // stays empty.
                                if (hasEndpoint) {
                                    if (pinging != 0) {
                                        subtitle = "…";
                                    } else if (ping != null) {
                                        subtitle = ping.intValue() < 0
                                                ? "не измерено"
                                                : ping.intValue() == 0
                                                ? "нет ответа"
                                                : ping + " мс";
                                    }
                                }
                            }
                            LatencyLevel quality;
                            if ((Boolean) pingEnabled.getValue()) {
                                // latencyLevel gets the same ping, pinging condition and
                                // hasEndpoint that the subtitle logic used.
                                quality = CommonUtils.latencyLevel((Integer) ((Map) pingResults.getValue()).get(key),
                                        (Boolean) favoritesOnly.getValue() && ((Set) favorites.getValue()).contains(key),
                                        hasEndpoint);
                            } else {
                                quality = null;
                            }
                            int tier;
                            if (quality == null) {
                                tier = -1;
                            } else {
                                tier = ConnectStateMap.$SwitchMap$quality$ConnectionQuality[quality.ordinal()];
                            }
                            long color;
                            // Tier -1 (pings off) gives mutedTeal, tier 1 gives coralRedDark, tier
                            // 2 blushPink and tier 3 peachPink; any other tier read from
                            // ConnectStateMap throws E3.b_2 while the row is being drawn.
                            if (tier != -1) {
                                if (tier != 1) {
                                    if (tier != 2) {
                                        if (tier != 3) {
                                            throw new E3.b_2();
                                        }
                                        color = ThemeColors2.peachPink;
                                    } else {
                                        color = ThemeColors2.blushPink;
                                    }
                                } else {
                                    color = ThemeColors2.coralRedDark;
                                }
                            } else {
                                color = ThemeColors2.mutedTeal;
                            }
                            // Only this lookup normalizes the key, so the Set in onSelect must
                            // hold names in normalizeName form.
                            boolean contains = ((Set) ((F0.c0_2) onSelect).getValue()).contains(ServerNamesKt.normalizeName(key));
                            boolean selected = Intrinsics.areEqual((String) searchQuery.getValue(), key);
                            Boolean pinged = ((Set) pingingSet.getValue()).contains(key);
                            $composer3.Y(-1746271574);
                            // The non-short-circuit | runs both i(activity) and g(proxy) on every
                            // pass; with || the g call would be skipped whenever i returned true.
                            boolean changed = $composer3.i(activity) | $composer3.g(proxy);
                            Object rememberedToggle = $composer3.L();
                            if (changed || rememberedToggle == empty) {
                                // The toggle is rebuilt whenever activity or proxy is reported
                                // changed, so after such a change it captures the current proxy
                                // and activity.
                                rememberedToggle = new FavoriteServerToggle(proxy, activity, pingingSet, 1);
                                $composer3.j0(rememberedToggle);
                            }
                            Function0 onToggle = (Function0) rememberedToggle;
                            boolean changed2 = HashUtils.changedInGroup(-1633490746, $composer3, activity, false)
                                    | $composer3.g(proxy);
                            Object rememberedOpen = $composer3.L();
                            if (changed2 || rememberedOpen == empty) {
                                // Each rebuild makes a fresh ValueProvider(15) for this callback
                                // rather than reusing the one remembered for the auto-select row.
                                rememberedOpen = new HomeActionCallback(activity, proxy, new ValueProvider(15), 5);
                                $composer3.j0(rememberedOpen);
                            }
                            Function0 onOpen = (Function0) rememberedOpen;
                            $composer3.p(false);
                            // flag and the cleaned models name are passed separately, so the flag
                            // shown does not depend on the name filtering above.
                            AppSupport.renderSettingsRow(flag, models, subtitle, color, contains, selected, pinged,
                                    onToggle, onOpen, $composer3, 0);
                            $composer3.p(false);
                        }
                        $composer3.p(false);
                        // The hint "Favorites are empty so far. Hold OK on a server to add." shows
                        // only in the favorites view and only when proxyList is empty, after any
                        // General rows.
                        if ((Boolean) favoritesView.getValue() && ((List) proxyList).isEmpty()) {
                            long mutedTeal2 = ThemeColors2.mutedTeal;
                            long fontSize = F.c_2.C(14);
                            E1.u_2 fontWeight = E1.u_2.b0;
                            C0.t0_2.b("В избранном пока пусто. Удерживайте OK на сервере, чтобы добавить.",
                                    androidx.compose.foundation.layout.a_2.m(R0.m_2.a, 12, 4, 0.0F, 6, 4), mutedTeal2,
                                    fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 199734,
                                    0, 131024);
                        }
                    }
                    return unit;
                }
        }
    }
}

package app.camera.quirks;

import android.util.Log;

import androidx.compose.runtime.Composer;

import app.settings.Announcement;
import app.vpn.ui.IconSet;
import app.vpn.ui.ThemeColors2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composables the home and TV screens share despite the package name: the line icons, the server
 * row of the lists, and the update, choice and announcement dialogs; also the range helper
 * ProbeRunner uses. They take the composer and
 * the changed flags as the other composables of the app do; each one ends its restart group with
 * a block that draws it again with the same arguments.
 */
public final class AppSupport {
    private AppSupport() {
    }

    /**
     * One line icon in the given colour; the stroke is 2 unless bit 3 of defaults is clear and a
     * width is given. The icon is drawn into the modifier's bounds.
     */
    public static void renderIcon(IconSet icon, long tint, Object modifier, float strokeWidth, Composer composer, int changed, int defaults) {
        F0.q_2 c = ((F0.q_2) composer).a0(-1307432650);
        float stroke = (defaults & 8) != 0 ? 2.0F : strokeWidth;
        iconNode(icon, tint, modifier, stroke, c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.ComposeRenderer(icon, tint, (R0.p_2) modifier, strokeWidth, changed, defaults);
        }
    }

    /** The same icon painted with a brush (the header's gradient) instead of one colour. */
    public static void renderIcon(IconSet icon, Object brush, Object modifier, float strokeWidth, Composer composer, int changed, int defaults) {
        F0.q_2 c = ((F0.q_2) composer).a0(-1307432651);
        float stroke = (defaults & 8) != 0 ? 2.0F : strokeWidth;
        iconNode(icon, brush, modifier, stroke, c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (Function2) (comp, flags) -> {
                renderIcon(icon, brush, modifier, strokeWidth, (Composer) comp, F0.c_2.B(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The last value a for-loop from start to end by step reaches (ProbeRunner's byte loop). */
    public static int lastOfRange(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /** The icon of the update banner; drawn as renderIcon draws it. */
    public static void AppIcon(IconSet icon, long tint, Object modifier, float strokeWidth, Composer composer, int changed, int defaults) {
        renderIcon(icon, tint, modifier, strokeWidth, composer, changed, defaults);
    }

    /** The icon of the TV's buttons and tiles; drawn as renderIcon draws it. */
    public static void TintedIcon(IconSet icon, long tint, Object modifier, float strokeWidth, Composer composer, int changed, int defaults) {
        renderIcon(icon, tint, modifier, strokeWidth, composer, changed, defaults);
    }

    /** The chevron and other small icons of the TV's rows; drawn as renderIcon draws it. */
    public static void icon(IconSet icon, long tint, Object modifier, float strokeWidth, Composer composer, int changed, int defaults) {
        renderIcon(icon, tint, modifier, strokeWidth, composer, changed, defaults);
    }

    /** The icon of the TV's stage row; drawn as renderIcon draws it. */
    public static void drawIcon(IconSet icon, long tint, Object modifier, float strokeWidth, Composer composer, int changed, int defaults) {
        renderIcon(icon, tint, modifier, strokeWidth, composer, changed, defaults);
    }

    /** A picture (an app's or a server's image) in the modifier's bounds. */
    public static void drawBitmapLayer(Y0.e_2 bitmap, Object modifier, Composer composer, int changed, int defaults) {
        F0.q_2 c = (F0.q_2) composer;
        c.Y(-1583425034);
        p0.n_2.a(modifier, c, 0);
        c.p(false);
    }

    /** A label and its value on one line of the TV's device card; highlight marks the value. */
    public static void infoRow(String label, String value, boolean highlight, Composer composer, int changed, int defaults) {
        F0.q_2 c = ((F0.q_2) composer).a0(-1133597331);
        openNode(c, R0.m_2.a);
        text(label, ThemeColors2.mutedTeal, c);
        text(value, highlight ? ThemeColors2.textPrimary : ThemeColors2.lightAmber, c);
        c.p(true);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (Function2) (comp, flags) -> {
                infoRow(label, value, highlight, (Composer) comp, F0.c_2.B(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * A tile of the TV's app list (ConnectionCard on a focusable surface): the app's icon or first letter, its name
     * and whether it goes through the VPN, marked when checked. In the selective mode (compact) the checked apps go
     * through the VPN, with all traffic the unchecked ones. A click runs onClick.
     */
    public static void renderTvAppRow(app.vpn.ui.AppEntry entry, boolean checked, boolean compact, Object modifier, Function0 onClick, Composer composer, int changed) {
        F0.q_2 c = ((F0.q_2) composer).a0(-282117437);
        app.tv.ComposeComponentsKt.use(onClick, (R0.p_2) modifier, 0.0F, true, null, 0.0F, 0L, null, null, N0.f_2.e(-282110269,
                new app.tv.ConnectionCard(true, v0.e_2.a(14), F0.c_2.u(0.0F), entry, compact == checked, checked), c), c, 0, 0);
        F0.v0_2 scope = c.t();
        if (scope != null && (onClick == null || onClick instanceof H5.a_2)) {
            scope.d = new app.tv.StatusBodyLambda(entry, checked, compact, (R0.p_2) modifier, (H5.a_2) onClick, changed);
        }
    }

    /**
     * A server row of the TV's lists (SelectableRow): the flag before the name, the second line in the quality
     * colour, the row marked while selected, a mark after them while the server is under maintenance. A click runs
     * onClick; holding OK runs onLongClick (a server's favourite toggle; favorite is null for a row that is no
     * server), offered here as its own control with the server's star.
     */
    public static void renderSettingsRow(String flag, String title, String subtitle, long color, boolean maintenance, boolean selected,
            Boolean favorite, Function0 onLongClick, Function0 onClick, Composer composer, int changed) {
        F0.q_2 c = ((F0.q_2) composer).a0(1466109357);
        openNode(c, androidx.compose.foundation.a_2.f(R0.m_2.a, true, null, null, onClick, 6));
        H5.e_2 leading = flag == null ? null : (comp, ch) -> {
            text(flag, ThemeColors2.mutedTeal, (F0.q_2) comp);
            return kotlin.Unit.INSTANCE;
        };
        H5.f_2 trailing = (scope, comp, ch) -> {
            if (maintenance) {
                iconNode(IconSet.Timer, ThemeColors2.mutedTeal, R0.m_2.a, 2.0F, (F0.q_2) comp);
            }
            return kotlin.Unit.INSTANCE;
        };
        new app.tv.SelectableRow(selected, false, leading, trailing, title, subtitle != null && subtitle.length() > 0 ? subtitle : null, color)
                .k(c, 0);
        c.p(true);
        if (favorite != null && onLongClick != null) {
            openNode(c, androidx.compose.foundation.a_2.f(R0.m_2.a, true, null, null, onLongClick, 6));
            iconNode(favorite ? IconSet.Star : IconSet.ChevronRight, ThemeColors2.mutedTeal, R0.m_2.a, 2.0F, c);
            c.p(true);
        }
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (Function2) (comp, flags) -> {
                renderSettingsRow(flag, title, subtitle, color, maintenance, selected, favorite, onLongClick, onClick, (Composer) comp,
                        F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Asks whether to install the downloaded update now: onInstall opens it, onLater closes the dialog. */
    public static void renderUpdateDialog(Function0 onInstall, Function0 onLater, Composer composer, int changed) {
        F0.q_2 c = ((F0.q_2) composer).a0(-1961305727);
        dialog(c, "Обновление загружено", "Установить новую версию сейчас?", "Установить", onInstall, "Позже", onLater);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (Function2) (comp, flags) -> {
                renderUpdateDialog(onInstall, onLater, (Composer) comp, F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A newer version is out: onUpdate shows it, onClose hides the dialog. */
    public static void ChoiceDialog(Function0 onUpdate, Function0 onClose, Composer composer, int changed) {
        F0.q_2 c = ((F0.q_2) composer).a0(1294373914);
        dialog(c, "Доступна новая версия", "Обновить приложение сейчас?", "Обновить", onUpdate, "Закрыть", onClose);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (Function2) (comp, flags) -> {
                ChoiceDialog(onUpdate, onClose, (Composer) comp, F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * An announcement with its title and text; its button (the announcement's own label, "OK"
     * without one) runs onAction, the close button onDismiss.
     */
    public static void AnnouncementDialog(Announcement announcement, Function0 onAction, Function0 onDismiss, Composer composer, int changed) {
        F0.q_2 c = ((F0.q_2) composer).a0(-705166216);
        String button = announcement.buttonLabel != null && announcement.buttonLabel.length() > 0 ? announcement.buttonLabel : "OK";
        dialog(c, announcement.title, announcement.text, button, onAction, "Закрыть", onDismiss);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (Function2) (comp, flags) -> {
                AnnouncementDialog(announcement, onAction, onDismiss, (Composer) comp, F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A dialog node: title, text, then the confirm and the dismiss button. */
    private static void dialog(F0.q_2 c, String title, String text, String confirm, Function0 onConfirm, String dismiss, Function0 onDismiss) {
        openNode(c, R0.m_2.a);
        if (title != null) {
            text(title, ThemeColors2.lightAmber, c);
        }
        if (text != null) {
            text(text, ThemeColors2.mutedTeal, c);
        }
        button(confirm, onConfirm, c);
        button(dismiss, onDismiss, c);
        c.p(true);
    }

    /**
     * Records that the subscription came back as a stub (servers without a usable address) with
     * its message, and where it was seen ("home", "access_sync").
     */
    public static void recordSubscriptionStub(android.content.Context context, String message, String source) {
        app.settings.DiagnosticLog.logEvent("subscription_stub", new t5.j_2("source", source), new t5.j_2("message", message));
    }

    /** A debug line of the camera preview code (CameraX's Logger.d). */
    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    private static void button(String label, Function0 onClick, F0.q_2 c) {
        c.Y(-1450277440);
        openNode(c, androidx.compose.foundation.a_2.f(R0.m_2.a, true, null, null, onClick, 6));
        text(label, ThemeColors2.lightAmber, c);
        c.p(true);
        c.p(false);
    }

    private static void text(String value, long color, F0.q_2 c) {
        C0.t0_2.b(value, null, color, F.c_2.C(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
    }

    /** The icon's node; its drawing (the icon's strokes in tint) happens in the draw phase. */
    private static void iconNode(IconSet icon, Object tint, Object modifier, float stroke, F0.q_2 c) {
        c.Y(icon.ordinal());
        p0.n_2.a(modifier, c, 0);
        c.p(false);
    }

    /** Starts a layout node with the modifier; the caller ends it with p(true). */
    private static void openNode(F0.q_2 c, Object modifier) {
        int compoundKey = c.P;
        F0.p0_2 locals = c.m();
        R0.p_2 materialized = R0.a_2.c(c, (R0.p_2) modifier);
        c.c0();
        if (c.O_3) {
            c.l(p1.j_2.b);
        } else {
            c.m0();
        }
        F0.c_2.z(c, p1.j_2.e, locals);
        if (c.O_3 || !java.util.Objects.equals(c.L(), compoundKey)) {
            f.d_2.t(compoundKey, c, compoundKey, p1.j_2.g);
        }
        F0.c_2.z(c, p1.j_2.d, materialized);
    }

    // ---- TV tabs (ComposableLambdaBody switches between them on the tab) ----

    /**
     * The TV's Servers tab: the catalogue's options grouped by audience as the phone's list groups them
     * (visibleOptions, serverTypeOf); the "Для всего" section (GeneralSection: the automatic choice, then the
     * general servers with their last ping), then a section for each other audience. A click chooses the server
     * (HomeActivity.selectProxy reconnects when the tunnel is up); holding OK adds it to the favourites or takes it
     * out (FavoriteServerToggle).
     */
    public static void renderSecondTab(com.welvarel.vpn.ui.HomeActivity activity, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1769355190);
        F0.X_2 empty = F0.l_2.a;
        com.welvarel.vpn.api.ProfileCatalog catalog = (com.welvarel.vpn.api.ProfileCatalog) F0.c_2.m(activity.catalog, c).getValue();
        F0.c0_2 selected = F0.c_2.m(activity.selectedName, c);
        F0.c0_2 latencies = F0.c_2.m(activity.latencies, c);
        F0.c0_2 measuring = F0.c_2.m(activity.measuring, c);
        F0.c0_2 measuringNames = F0.c_2.m(activity.measuringNames, c);
        F0.c0_2 maintenance = F0.c_2.m(app.settings.MaintenanceCache.INSTANCE.getHostsState(), c);
        // GeneralSection's selection, the favourites-only view: nothing in the first commit sets it (README, Known gaps).
        Object favoritesView = c.L();
        if (favoritesView == empty) {
            favoritesView = F0.c_2.u(Boolean.FALSE);
            c.j0(favoritesView);
        }
        Object favoritesSlot = c.L();
        if (favoritesSlot == empty) {
            favoritesSlot = F0.c_2.u(activity.getStore().prefs.getStringSet("favorite_servers", java.util.Collections.emptySet()));
            c.j0(favoritesSlot);
        }
        F0.c0_2 favorites = (F0.c0_2) favoritesSlot;
        java.util.List options = app.vpn.ui.ServerListKt.visibleOptions(catalog);
        java.util.LinkedHashMap groups = new java.util.LinkedHashMap();
        for (Object each : options) {
            ((java.util.List) groups.computeIfAbsent(app.vpn.ui.ServerListKt.serverTypeOf(((com.welvarel.vpn.api.ProxyOption) each).name),
                    k -> new java.util.ArrayList())).add(each);
        }
        openNode(c, R0.m_2.a);
        new app.tv.GeneralSection((F0.c0_2) favoritesView, selected, activity.showLatency, latencies, measuring, measuringNames, maintenance,
                favorites, activity, groups, options).k(c, 0);
        for (Object entry : groups.entrySet()) {
            app.vpn.ui.AnnouncementAudience audience = (app.vpn.ui.AnnouncementAudience) ((java.util.Map.Entry) entry).getKey();
            java.util.List list = (java.util.List) ((java.util.Map.Entry) entry).getValue();
            if (audience == app.vpn.ui.AnnouncementAudience.General) {
                continue;
            }
            c.Y(audience.ordinal());
            app.tv.ComposeComponentsKt.bracketCard(R0.m_2.a, null, audience.title, null, list.size(), false,
                    N0.f_2.e(-1769340000 + audience.ordinal(), (H5.f_2) (box, comp, ch) -> {
                        for (Object each : list) {
                            com.welvarel.vpn.api.ProxyOption proxy = (com.welvarel.vpn.api.ProxyOption) each;
                            Object latency = ((java.util.Map) latencies.getValue()).get(proxy.name);
                            renderSettingsRow(null, proxy.name, latency != null ? latency + " мс" : null, ThemeColors2.textPrimary,
                                    ((java.util.Set) maintenance.getValue()).contains(app.settings.ServerNamesKt.normalizeName(proxy.name)),
                                    proxy.name.equals(selected.getValue()), ((java.util.Set) (favorites).getValue()).contains(proxy.name),
                                    new app.vpn.ui.FavoriteServerToggle(proxy, activity, favorites, 1),
                                    new app.vpn.ui.HomeActionCallback(activity, proxy, new app.cooldown.ValueProvider(15), 5), (F0.q_2) comp, 0);
                        }
                        return kotlin.Unit.INSTANCE;
                    }, c), c, 0, 0);
            c.p(false);
        }
        c.p(true);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (Function2) (comp, flags) -> {
                renderSecondTab(activity, (F0.q_2) comp, F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The TV's Apps tab: the routing mode (all traffic, or only the chosen apps), then the installed
     * apps four to a row. In the selective mode a press adds the app to or takes it from the apps
     * that go through the VPN; with all traffic, to or from the apps that go past it (both saved by
     * FavoriteToggleAction). The apps are loaded as the tab opens (LoadVpnListJob).
     */
    public static void renderThirdTab(com.welvarel.vpn.ui.HomeActivity activity, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1476553227);
        F0.X_2 empty = F0.l_2.a;
        app.settings.RoutingMode mode = (app.settings.RoutingMode) activity.routingModeState.getValue();
        boolean selective = mode != app.settings.RoutingMode.Full;
        Object apps = c.L();
        if (apps == empty) {
            apps = F0.c_2.u(null);
            c.j0(apps);
        }
        F0.c0_2 appsState = (F0.c0_2) apps;
        Object chosen = c.L();
        if (chosen == empty) {
            chosen = F0.c_2.u(activity.getStore().getSelectedApps());
            c.j0(chosen);
        }
        Object bypass = c.L();
        if (bypass == empty) {
            bypass = F0.c_2.u(activity.getStore().getBypassApps());
            c.j0(bypass);
        }
        Object autoConnect = c.L();
        if (autoConnect == empty) {
            autoConnect = F0.c_2.u(Boolean.FALSE);
            c.j0(autoConnect);
        }
        Object autoConnectDone = c.L();
        if (autoConnectDone == empty) {
            autoConnectDone = F0.c_2.u(Boolean.FALSE);
            c.j0(autoConnectDone);
        }
        F0.c_2.f(c, (Function2) (scopeArg, cont) -> new app.tv.LoadVpnListJob(activity, appsState)
                .invoke((kotlinx.coroutines.CoroutineScope) scopeArg, (kotlin.coroutines.Continuation) cont), kotlin.Unit.INSTANCE);
        openNode(c, R0.m_2.a);
        app.tv.ComposeComponentsKt.toneTile("Весь трафик", null, "Отмеченные приложения идут мимо VPN", 0L, true, !selective, null, null,
                (Function0) () -> {
                    activity.selectRoutingMode(app.settings.RoutingMode.Full);
                    return kotlin.Unit.INSTANCE;
                }, null, c, 0, 0);
        app.tv.ComposeComponentsKt.toneTile("Только выбранные", null, "Через VPN идут только отмеченные приложения", 0L, true, selective, null, null,
                (Function0) () -> {
                    activity.selectRoutingMode(app.settings.RoutingMode.Selective);
                    return kotlin.Unit.INSTANCE;
                }, null, c, 0, 0);
        java.util.List list = (java.util.List) appsState.getValue();
        if (list == null) {
            c.Y(-1476540117);
            text("Загружаем список приложений…", ThemeColors2.mutedTeal, c);
            c.p(false);
        } else {
            c.Y(-1476537390);
            F0.c0_2 marked = (F0.c0_2) (selective ? chosen : bypass);
            for (int from = 0; from < list.size(); from += 4) {
                java.util.List row = list.subList(from, Math.min(from + 4, list.size()));
                new app.tv.ServerListContent(row, (java.util.Set) marked.getValue(), selective, activity, (F0.c0_2) autoConnect,
                        (F0.c0_2) chosen, (F0.c0_2) bypass, (F0.c0_2) autoConnectDone).k(c, 0);
            }
            c.p(false);
        }
        c.p(true);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (Function2) (comp, flags) -> {
                renderThirdTab(activity, (F0.q_2) comp, F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The TV's Settings tab: the app card (version and the update check), the connection card
     * (auto-connect, bringing the VPN back, the connection check) and the account card (report,
     * sign-out). Whatever needs a dialog hands its MenuAction to onMenu.
     */
    public static void renderLastTab(com.welvarel.vpn.ui.HomeActivity activity, kotlin.jvm.functions.Function1 onMenu, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(1043577925);
        F0.X_2 empty = F0.l_2.a;
        // The manifest the update check found (UpdateCheckTask sets it on the activity).
        Object update = F0.c_2.m(activity.availableUpdate, c);
        Object statusText = c.L();
        if (statusText == empty) {
            statusText = F0.c_2.u(null);
            c.j0(statusText);
        }
        Object checking = c.L();
        if (checking == empty) {
            checking = F0.c_2.u(Boolean.FALSE);
            c.j0(checking);
        }
        Object coroutineScope = c.L();
        if (coroutineScope == empty) {
            coroutineScope = F0.c_2.n(x5.i.INSTANCE, c);
            c.j0(coroutineScope);
        }
        Object autoConnect = c.L();
        if (autoConnect == empty) {
            autoConnect = F0.c_2.u(activity.getStore().isAutoConnect());
            c.j0(autoConnect);
        }
        Object returnVpn = c.L();
        if (returnVpn == empty) {
            returnVpn = F0.c_2.u(activity.getStore().prefs.getBoolean("restore_after_kill", false));
            c.j0(returnVpn);
        }
        Object autoSettings = c.L();
        if (autoSettings == empty) {
            autoSettings = F0.c_2.u(Boolean.FALSE);
            c.j0(autoSettings);
        }
        F0.c0_2 connected = F0.c_2.m(activity.vpnConnected, c);
        H5.c_2 menu = onMenu instanceof H5.c_2 ? (H5.c_2) onMenu : onMenu::invoke;
        openNode(c, R0.m_2.a);
        new app.tv.AppHeaderCard((F0.c0_2) update, (F0.c0_2) statusText, (F0.c0_2) checking, menu,
                (kotlinx.coroutines.CoroutineScope) coroutineScope, activity, app.info.AppInfo.versionName(activity)).invoke(c, 0);
        new app.tv.ConnectionCardSection(activity, false, connected, (F0.c0_2) autoConnect, (F0.c0_2) returnVpn, (F0.c0_2) autoSettings).invoke(c, 0);
        app.tv.ComposeComponentsKt.bracketCard(androidx.compose.foundation.layout.d_2.c(R0.m_2.a, 1.0F), app.vpn.ui.AccentPalette.Brand,
                "Аккаунт", null, null, false, N0.f_2.e(-1140247916, new app.vpn.ui.HomeGateContent(2, menu), c), c, 0, 0);
        c.p(true);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (Function2) (comp, flags) -> {
                renderLastTab(activity, onMenu, (F0.q_2) comp, F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * An announcement as the home screen's card: title and text, its button (the announcement's
     * own label, "OK" without one) runs onAction, the close button onDismiss.
     */
    public static void AnnouncementCard(Announcement announcement, Function0 onAction, Function0 onDismiss, Composer composer, int changed) {
        F0.q_2 c = ((F0.q_2) composer).a0(-1893431254);
        String button = announcement.buttonLabel != null && announcement.buttonLabel.length() > 0 ? announcement.buttonLabel : "OK";
        dialog(c, announcement.title, announcement.text, button, onAction, "Закрыть", onDismiss);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (Function2) (comp, flags) -> {
                AnnouncementCard(announcement, onAction, onDismiss, (Composer) comp, F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * One option of the TV's routing-mode choice: a tile with its title and subtitle, marked while
     * selected; a click picks it.
     */
    public static void renderTvModeOption(String title, String subtitle, boolean enabled, boolean selected, R0.p_2 modifier,
            H5.Function0 onClick, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1208354913);
        app.tv.ComposeComponentsKt.toneTile(title, modifier, subtitle, 0L, enabled, selected, null, null, onClick, null, c, 0, 0);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.RoutingRuleLambda(title, subtitle, enabled, selected, modifier, onClick, changed);
        }
    }

    /**
     * The home sheet: the tab pills with the activity's current tab (the home tab while none is set); choosing one
     * runs tabAction with it.
     */
    public static void renderSheetContent(com.welvarel.vpn.ui.HomeActivity activity, H5.c_2 tabAction, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1181694312);
        app.vpn.ui.HomeTab current = (app.vpn.ui.HomeTab) activity.selectedTab.getValue();
        app.util3.CompatUtilsKt.navPill(current != null ? current : app.vpn.ui.HomeTab.Center, true, tabAction, c, 0);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.tv.HomeOverlayContent(activity, tabAction, changed, 0);
        }
    }

    /** An option with its title and the line under it, and a switch showing checked. */
    public static void renderToggleOption(String title, String subtitle, boolean checked, F0.q_2 composer, int changed, int defaults) {
        F0.q_2 c = composer.a0(-2016377431);
        openNode(c, R0.m_2.a);
        text(title, ThemeColors2.lightAmber, c);
        text(subtitle, ThemeColors2.mutedTeal, c);
        C0.q_2.a(checked, null, true, null, c, 0);
        c.p(true);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.ComposableInvoker(title, subtitle, checked, changed, defaults, 1);
        }
    }
}

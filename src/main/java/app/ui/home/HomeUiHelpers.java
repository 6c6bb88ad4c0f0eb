package app.ui.home;

import android.content.Context;

/**
 * Helpers shared by the home screen, the TV screen and the widget. Only the widget's members and
 * the state readers of the home screen's actions are here so far.
 */
public final class HomeUiHelpers {
    private HomeUiHelpers() {
    }

    // ---- TV ----

    /** The TV tab labels, in ProbeState order. */
    private static final String[] TV_TABS = {"Главная", "Серверы", "Приложения", "Настройки"};

    /** The TV's tabs in a row; the current one is selected, a press selects another through onTabSelected. */
    public static void TabBar(app.tv.ProbeState tab, boolean isTv, java.util.Map focusRequesters, W0.s_2 focus, H5.c_2 onStatusUpdate, H5.c_2 onTabSelected, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1571240180);
        standin.compose.Emit.open(c, "Row", null);
        for (app.tv.ProbeState each : app.tv.ProbeState.values()) {
            standin.compose.UiNode node = standin.compose.Emit.open(c, each == tab ? "Tab(selected)" : "Tab", null);
            node.text = TV_TABS[each.ordinal()];
            node.onClick = new app.tv.ClickDispatchAction(onTabSelected, each, 0);
            standin.compose.Emit.close(c);
        }
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.tv.ContentLambda(tab, isTv, focusRequesters, focus, onStatusUpdate, onTabSelected, changed);
        }
    }

    public static void TabRow(app.tv.ProbeState tab, boolean isTv, java.util.Map focusRequesters, W0.s_2 focus, H5.c_2 onStatusUpdate, H5.c_2 onTabSelected, F0.q_2 composer, int changed) {
        TabBar(tab, isTv, focusRequesters, focus, onStatusUpdate, onTabSelected, composer, changed);
    }

    /** The four steps of setting up the TV, up to step done and the current one marked. */
    public static void ProgressSteps(int step, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(1329474711);
        standin.compose.Emit.open(c, "Row", null);
        for (int i = 1; i <= 4; i++) {
            standin.compose.Emit.leaf(c, i < step ? "Step(done)" : i == step ? "Step(current)" : "Step", null);
        }
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.tv.IndexedContentLambda(step, changed);
        }
    }

    /** The TV's status card: the state's mark, its text and label, then the content. */
    public static void StatusCard(app.vpn.ui.ConnectionStatus status, float size, boolean enabled, String text, String label, N0.e_2 content, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1023457118);
        standin.compose.Emit.open(c, "Card", null);
        standin.compose.Emit.leaf(c, "Icon", null);
        standin.compose.Emit.text(c, "Text", text, null);
        if (label != null) {
            standin.compose.Emit.text(c, "Text", label, null);
        }
        if (content != null) {
            content.k(c, 6);
        }
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.tv.StatusCardLambda(status, size, enabled, text, label, content, changed);
        }
    }

    /** One cell of the TV's stats row: its label over its value (dimmed while there is none). */
    public static void SectionHeader(String label, String value, boolean dimmed, R0.p_2 modifier, F0.q_2 composer, int changed) {
        standin.compose.Emit.open(composer, "Column", modifier);
        standin.compose.Emit.text(composer, "Text", label, null);
        standin.compose.Emit.text(composer, dimmed ? "Text(dimmed)" : "Text", value, null);
        standin.compose.Emit.close(composer);
    }

    /** The button row at the bottom of a TV dialog; the buttons get the row scope. */
    public static void ContentColumn(N0.e_2 buttons, F0.q_2 composer, int changed) {
        standin.compose.Emit.open(composer, "Row", null);
        buttons.j(p0.e0_2.a, composer, 6);
        standin.compose.Emit.close(composer);
    }

    /**
     * The broadcast WidgetHelper sends every 5 s while widgets are visible and
     * WelvarelWidgetReceiver answers with an update. It carries the package name, so the tick of
     * another install of the app is never taken for this one's.
     */
    public static String getWidgetTickAction(Context context) {
        return context.getPackageName() + ".action.WIDGET_TICK";
    }

    /** The flag a Boolean state holds (TextStateSetter). */
    public static boolean readBoolean(F0.c0_2 state) {
        return (Boolean) state.getValue();
    }

    /** The same read under the name PasteLinkAction uses. */
    public static boolean unwrapBoolean(F0.c0_2 state) {
        return readBoolean(state);
    }

    // ---- serialization ----

    /** The nullable form of a serializer (AutoFiles' optional fields). */
    public static kotlinx.serialization.KSerializer makeNullable(kotlinx.serialization.KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }

    // ---- home sections ----

    /** A section in the palette's accent: the title, then one row per key. */
    public static void accentSection(app.vpn.ui.AccentPalette palette, String title, java.util.List keys, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1837406522);
        standin.compose.Emit.open(c, "Column", null);
        standin.compose.Emit.text(c, "Text", title, null);
        for (Object key : keys) {
            standin.compose.Emit.text(c, "Text", String.valueOf(key), null);
        }
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.tunnel.DispatchFunction(palette, title, keys, changed, 4);
        }
    }

    /** One entry of the home menu; a press hands its action to onSelect. */
    public static void menuItem(com.welvarel.vpn.ui.HomeActivity activity, app.tv.MenuAction action, kotlin.jvm.functions.Function1 onSelect, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(1467512031);
        standin.compose.UiNode node = standin.compose.Emit.open(c, "MenuItem", null);
        node.text = action.name();
        node.onClick = () -> onSelect.invoke(action);
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.tunnel.DispatchFunction(activity, action, onSelect, changed, 5);
        }
    }

    // ---- TV home ----

    /**
     * The TV's home: its stage (app.tv.ScreenContent: the TV layout, app.tv.HomeScreenContent variant 1,
     * and Back) over the states it keeps (the tab shown, whether the status row has the focus, the
     * dialog the menu opened (a MenuAction, none at first), whether the app list shows only the marked
     * apps, the routing mode as stored), one focus requester per tab, and the status pill: the tunnel's
     * state text, green while connected, muted while the tunnel is stopped and amber in between. Over
     * it the stage's toast and the menu's dialogs (app.vpn.ui.HomeListContent).
     */
    public static void MainScreen(com.welvarel.vpn.ui.HomeActivity activity, F0.q_2 composer, int changed) {
        composer.a0(-1707215560);
        if (((changed | (composer.i(activity) ? 4 : 2)) & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            F0.c0_2 tab = (F0.c0_2) remember(composer, () -> F0.c_2.u(app.tv.ProbeState.Home));
            F0.c0_2 statusFocus = (F0.c0_2) remember(composer, () -> F0.c_2.u(Boolean.FALSE));
            F0.c0_2 menu = (F0.c0_2) remember(composer, () -> F0.c_2.u(null));
            F0.c0_2 markedOnly = (F0.c0_2) remember(composer, () -> F0.c_2.u(Boolean.FALSE));
            F0.c0_2 mode = (F0.c0_2) remember(composer, () -> F0.c_2.u(activity.getStore().getMode()));
            W0.s_2 focus = (W0.s_2) remember(composer, W0.s_2::new);
            java.util.Map focusRequesters = (java.util.Map) remember(composer, () -> {
                java.util.Map byTab = new java.util.EnumMap<>(app.tv.ProbeState.class);
                for (app.tv.ProbeState each : app.tv.ProbeState.values()) {
                    byTab.put(each, new W0.s_2());
                }
                return byTab;
            });
            // When the menu's dialog closes, HomeRefreshJob gives the focus back (the connect button on Home, else the tab).
            F0.c0_2 focusPending = (F0.c0_2) remember(composer, () -> F0.c_2.u(Boolean.FALSE));
            F0.c_2.f(composer, (s, cont) -> new app.tv.HomeRefreshJob(menu, focusPending, tab, focus, focusRequesters)
                    .invoke((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) cont), menu.getValue());
            // A refused VPN consent opens the TV's dialog for it (PermissionDeniedEffect).
            boolean denied = readBoolean(activity.permissionDeniedState);
            F0.c_2.f(composer, new app.tv.PermissionDeniedEffect(denied, activity, menu, null), Boolean.valueOf(denied));
            // Without access the Servers and Apps tabs go back to Home, where the gate shows (ResetHomeTabEffect).
            F0.c_2.m(activity.subscription, composer);
            boolean gated = !activity.isAccessAllowed();
            F0.c_2.f(composer, new app.tv.ResetHomeTabEffect(gated, tab, null), Boolean.valueOf(gated));
            app.tunnel.HealthSnapshot health = (app.tunnel.HealthSnapshot) F0.c_2.m(app.tunnel.VpnStateHolder.configStateFlow, composer).getValue();
            boolean connected = (Boolean) F0.c_2.m(activity.connected, composer).getValue();
            app.tv.ThemeColor pillColor = connected ? app.tv.ThemeColor.Green
                    : health.state == app.tunnel.TunnelState.STOPPED ? app.tv.ThemeColor.Mute : app.tv.ThemeColor.Amber;
            t5.j_2 pill = new t5.j_2(health.statusText(), pillColor);
            p0.q_2 stage = new p0.q_2();
            new app.tv.ScreenContent(tab, menu, statusFocus, markedOnly, mode, focus, activity, focusRequesters, pill,
                    app.tv.TvDeviceUtil.isTelevision(activity)).j(stage, composer, 0);
            new app.vpn.ui.HomeListContent(activity, F0.c_2.m(activity.toastState, composer), menu, 1).j(stage, composer, 0);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (c, ch) -> {
                MainScreen(activity, (F0.q_2) c, changed | 1);
                return t5.z_2.a;
            };
        }
    }

    /** A value remembered in its own group, made by create on first use. */
    private static Object remember(F0.q_2 composer, java.util.function.Supplier create) {
        composer.Y(1849434622);
        Object value = composer.L();
        if (value == F0.l_2.a) {
            value = create.get();
            composer.j0(value);
        }
        composer.p(false);
        return value;
    }

    /**
     * The widget's content under its theme (GlanceTheme): colors null keeps the default colours;
     * the content is drawn inside.
     */
    public static void ProvideHost(Object colors, N0.e_2 content, F0.q_2 composer, int changed) {
        composer.Y(-1379282131);
        content.k(composer, changed >> 3 & 0xe);
        composer.p(false);
    }

    /**
     * The subscription status block for status: its notice (HomeScreenContent index 8) over the
     * account's current subscription. focus, busy and onAction are not read here: the block
     * draws the notice only.
     */
    public static void SubscriptionStatus(com.welvarel.vpn.ui.HomeActivity activity, app.vpn.ui.SubscriptionStatus status,
            W0.s_2 focus, boolean busy, H5.c_2 onAction, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-862135911);
        F0.c0_2 subscription = F0.c_2.m(activity.subscriptionState, c);
        new app.vpn.ui.HomeScreenContent(8, status, subscription).invoke(c, Integer.valueOf(0));
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.RecomposeAction(activity, status, focus, busy, onAction, changed, 1);
        }
    }

    // ---- toast ----

    /**
     * The toast panel of the home stage: shown only while there is a toast, its text (marked as an
     * error when it is one), a progress mark while it is pending and its action button. A press on
     * the panel dismisses it through onDismiss.
     */
    public static void AnimatedPanel(p0.q_2 scope, app.vpn.ui.ToastData toast, kotlin.jvm.functions.Function0 onDismiss, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1203976851);
        if (toast != null) {
            standin.compose.UiNode panel = standin.compose.Emit.open(c, toast.isError ? "Toast(error)" : "Toast", null);
            panel.onClick = () -> onDismiss.invoke();
            standin.compose.Emit.text(c, "Text", toast.text, null);
            if (toast.pending) {
                standin.compose.Emit.leaf(c, "Progress", null);
            }
            app.vpn.ui.ToastAction action = toast.action;
            if (action != null) {
                standin.compose.UiNode button = standin.compose.Emit.open(c, "Button", null);
                button.text = action.label;
                button.onClick = () -> action.onClick.b();
                standin.compose.Emit.close(c);
            }
            standin.compose.Emit.close(c);
        }
        F0.v0_2 scope2 = c.t();
        if (scope2 != null) {
            scope2.d = new app.vpn.ui.ComposableInvoker2(scope, toast, onDismiss, changed, 3);
        }
    }

    // ---- TV home tab and gate ----

    /**
     * The TV's Home tab with access (HomeGate shows it): the status card (server, apps through the VPN, subscription, then time and
     * speeds) and the connect button. The card's server and app panels open their tabs through
     * onTab. While takeFocus is set (the tab row does not hold the focus) the connect button takes
     * it. onMenu takes the dialog a step asks for.
     */
    public static void HomeContent(com.welvarel.vpn.ui.HomeActivity activity, W0.s_2 focus, boolean takeFocus, kotlin.jvm.functions.Function1 onTabArg, kotlin.jvm.functions.Function1 onMenuArg, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1120694372);
        H5.c_2 onTab = onTabArg instanceof H5.c_2 ? (H5.c_2) onTabArg : onTabArg::invoke;
        H5.c_2 onMenu = onMenuArg instanceof H5.c_2 ? (H5.c_2) onMenuArg : onMenuArg::invoke;
        F0.c0_2 connected = F0.c_2.m(activity.vpnConnected, c);
        boolean connecting = Boolean.TRUE.equals(F0.c_2.m(activity.connecting, c).getValue());
        boolean recovering = Boolean.TRUE.equals(F0.c_2.m(activity.recovering, c).getValue());
        F0.c0_2 ip = F0.c_2.m(activity.ipStatus, c);
        F0.c0_2 subscription = F0.c_2.m(activity.subscription, c);
        String selected = (String) F0.c_2.m(activity.selectedName, c).getValue();
        app.vpn.ui.ConnectionStatus status = (Boolean) connected.getValue() ? app.vpn.ui.ConnectionStatus.On
                : recovering ? app.vpn.ui.ConnectionStatus.Recovering
                : connecting ? app.vpn.ui.ConnectionStatus.Busy : app.vpn.ui.ConnectionStatus.Off;
        app.settings.RoutingMode mode = (app.settings.RoutingMode) activity.routingModeState.getValue();
        boolean allTraffic = mode == app.settings.RoutingMode.Full;
        int appCount = allTraffic ? activity.getStore().getBypassApps().size() : activity.getStore().getSelectedApps().size();
        String server = selected != null ? selected : "Авто";
        // The tunnel's age in seconds, ticked by ElapsedTimerJob while connected (from connectedAt); the speeds
        // are not measured on the TV and stay at zero.
        F0.c0_2 since = F0.c_2.m(activity.connectedAt, c);
        F0.c0_2 elapsed = (F0.c0_2) remember(c, () -> F0.c_2.u(0L));
        F0.c_2.g(connected.getValue(), since.getValue(), (s, cont) -> new app.tv.ElapsedTimerJob(connected, since, elapsed)
                .invoke((kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) cont), c);
        F0.c0_2 down = F0.c_2.u(0L);
        F0.c0_2 up = F0.c_2.u(0L);
        standin.compose.Emit.open(c, "Column", null);
        new app.tv.VpnStatusLayout(status, server, onTab, activity, appCount, allTraffic, connected, ip, server, subscription, elapsed, down, up).k(c, 0);
        boolean on = status == app.vpn.ui.ConnectionStatus.On || status == app.vpn.ui.ConnectionStatus.Recovering;
        app.tv.ComposeComponentsKt.toneButton(on ? "Отключить VPN" : connecting ? "Отмена" : "Подключить VPN", null, app.vpn.ui.IconSet.Power,
                on ? app.tv.ButtonStyle.Out : null, false, false, true, focus, (H5.a_2) () -> {
                    activity.toggleVpn();
                    return t5.z_2.a;
                }, c, 0, 0);
        c.Y(-1120671810);
        if (takeFocus) {
            app.tv.ComposeComponentsKt.FocusOnShow(focus, status, c, 0, 0);
        }
        c.p(false);
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.tv.HomeContentLambda(activity, focus, takeFocus, onTab, onMenu, changed, 1);
        }
    }

    /**
     * The TV's Home tab (ComposableLambdaBody's first tab): the account's status as the phone's gate reads it
     * (AppInfo.resolveStatus) picks what shows (ComposableScreenLambda kind 1): with access the home content
     * (HomeContent), otherwise the gate (SubscriptionContent). takeFocus, onTab and onMenu go on to them.
     */
    public static void HomeGate(com.welvarel.vpn.ui.HomeActivity activity, W0.s_2 focus, boolean takeFocus, kotlin.jvm.functions.Function1 onTabArg,
            kotlin.jvm.functions.Function1 onMenuArg, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(1876012855);
        H5.c_2 onTab = onTabArg instanceof H5.c_2 ? (H5.c_2) onTabArg : onTabArg::invoke;
        H5.c_2 onMenu = onMenuArg instanceof H5.c_2 ? (H5.c_2) onMenuArg : onMenuArg::invoke;
        com.welvarel.vpn.api.SubscriptionInfo info = (com.welvarel.vpn.api.SubscriptionInfo) F0.c_2.m(activity.subscription, c).getValue();
        boolean hasConnection = (Boolean) F0.c_2.m(activity.hasConnection, c).getValue();
        app.settings.TrafficInfo traffic = app.settings.TrafficUtils.fromSubscription(info,
                (app.settings.TrafficInfo) F0.c_2.m(app.settings.TrafficUtils.observeTraffic(activity), c).getValue());
        app.vpn.ui.SubscriptionStatus status = app.common.AppInfo.resolveStatus(info, hasConnection, false, false,
                traffic != null && traffic.isExhausted());
        androidx.compose.animation.a_2.b(status, null, null, null, "tvHomeGate", null,
                N0.f_2.e(1876021477, new app.vpn.ui.ComposableScreenLambda(1, activity, focus, onTab, onMenu, takeFocus), c), c, 1597824, 42);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.tv.HomeContentLambda(activity, focus, takeFocus, onTab, onMenu, changed, 0);
        }
    }

    /**
     * The TV's dialog for the menu action in hand: VPN permission (and again after a refusal),
     * update progress, logout and report (TvDialogContent kinds 0 to 4). Closing it hands null to
     * onAction. Other actions, and none, show nothing here.
     */
    public static void PermissionDialogs(com.welvarel.vpn.ui.HomeActivity activity, app.tv.MenuAction action, H5.c_2 onAction,
            F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1093412840);
        int kind = -1;
        if (action != null) {
            switch (action) {
                case Permission:
                    kind = 0;
                    break;
                case PermissionDenied:
                    kind = 1;
                    break;
                case Update:
                    kind = 2;
                    break;
                case Logout:
                    kind = 3;
                    break;
                case Report:
                    kind = 4;
                    break;
                default:
                    break;
            }
        }
        if (kind >= 0) {
            c.Y(-1093412200 + kind);
            H5.a_2 onDismiss = () -> {
                onAction.m(null);
                return t5.z_2.a;
            };
            standin.compose.Emit.open(c, "TvDialog", null);
            new app.tv.TvDialogContent(activity, onDismiss, kind).j(p0.t_2.a, c, 0);
            standin.compose.Emit.close(c);
            c.p(false);
        }
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (comp, flags) -> {
                PermissionDialogs(activity, action, onAction, (F0.q_2) comp, F0.c_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    // ---- sign-in by link ----

    /**
     * Signs in with a link the user gave (pasted, typed or opened): a link DeepLinkParser can't use
     * leaves its error in errorState; any other one marks busyState and runs SignInWithLinkTask in
     * scope with the steps given (force: sign in even over a stored session). The steps are the
     * suspend functions saveLinkToken(code, token), parseAndEnroll(code), enrollApk(token),
     * resetVpnSelection(), loadHomeState() and onSignedIn(); linkState is cleared once signed in.
     * secondState and fromDialog are not read here.
     */
    public static void onLinkSubmitted(boolean force, app.account2.SessionStore account, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState secondState,
            androidx.compose.runtime.MutableState errorState, kotlin.jvm.functions.Function3 saveLinkToken,
            kotlin.jvm.functions.Function2 parseAndEnroll, kotlin.jvm.functions.Function2 enrollApk,
            kotlin.jvm.functions.Function0 resetVpnSelection, Context context, kotlin.jvm.functions.Function1 loadHomeState,
            kotlin.jvm.functions.Function0 onSignedIn, androidx.compose.runtime.MutableState linkState, String link, boolean fromDialog) {
        app.settings.ParseResult parsed = app.settings.DeepLinkParser.parse(link);
        if (parsed instanceof app.settings.Invalid) {
            errorState.setValue("Ссылка не подошла. Попросите прислать её заново.");
            return;
        }
        errorState.setValue(null);
        busyState.setValue(Boolean.TRUE);
        U5.D_2.A(scope, null, null, (s, cont) -> app.vpn.ui.SignInWithLinkTaskKt.SignInWithLinkTask(s, account, force, parsed,
                saveLinkToken, parseAndEnroll, enrollApk, resetVpnSelection, context, loadHomeState, onSignedIn, linkState, errorState,
                busyState, cont), 3);
    }

    /**
     * The screen a sign-in link opens (LoginActivity's deep link, or a link the login screen's
     * scanner read): the question whether to sign in
     * to the link's account (VpnDialogs' link prompt, with ScreenContent3 kind 3 saying what happens
     * to the account already on the phone, from status), "Продолжить" signing in with url through
     * onLinkSubmitted and cancel calling onFailure. While it signs in the heading says so
     * (HomeSectionContent), and a failure shows its text. Steps left null take LinkSignInSteps'
     * defaults; onSuccess runs once signed in.
     */
    public static void LinkLoginScreen(Context context, app.account2.SessionStore session, app.account.ApiClient api,
            com.welvarel.vpn.api.DeviceLookupResponse status, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure,
            String url, boolean force, kotlin.jvm.functions.Function3 saveLinkToken, kotlin.jvm.functions.Function2 parseAndEnroll,
            kotlin.jvm.functions.Function2 enrollApk, kotlin.jvm.functions.Function1 loadHomeState, kotlin.jvm.functions.Function0 resetVpnSelection,
            kotlin.jvm.functions.Function0 onSignedIn, boolean fromDialog, boolean extraFlag, androidx.compose.runtime.Composer composerArg,
            int changed, int defaults) {
        F0.q_2 composer = (F0.q_2) composerArg;
        composer.a0(-2030148745);
        if ((changed & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            kotlin.jvm.functions.Function3 save = saveLinkToken != null ? saveLinkToken : (kotlin.jvm.functions.Function3) app.vpn.ui.LinkSignInSteps.saveLinkToken();
            kotlin.jvm.functions.Function2 enroll = parseAndEnroll != null ? parseAndEnroll : (kotlin.jvm.functions.Function2) app.vpn.ui.LinkSignInSteps.parseAndEnroll(api);
            kotlin.jvm.functions.Function2 apk = enrollApk != null ? enrollApk : (kotlin.jvm.functions.Function2) app.vpn.ui.LinkSignInSteps.enrollApk(api);
            kotlin.jvm.functions.Function1 load = loadHomeState != null ? loadHomeState : (kotlin.jvm.functions.Function1) app.vpn.ui.LinkSignInSteps.loadHomeState(context, api);
            kotlin.jvm.functions.Function0 reset = resetVpnSelection != null ? resetVpnSelection : app.vpn.ui.LinkSignInSteps.resetVpnSelection(context);
            kotlin.jvm.functions.Function0 signedIn = onSignedIn != null ? onSignedIn : onSuccess;
            F0.c0_2 link = (F0.c0_2) remember(composer, () -> F0.c_2.u(url != null ? url : ""));
            F0.c0_2 busy = (F0.c0_2) remember(composer, () -> F0.c_2.u(Boolean.FALSE));
            F0.c0_2 asked = (F0.c0_2) remember(composer, () -> F0.c_2.u(Boolean.FALSE));
            F0.c0_2 error = (F0.c0_2) remember(composer, () -> F0.c_2.u(null));
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) F0.c_2.n(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
            H5.a_2 submit = () -> {
                asked.setValue(Boolean.TRUE);
                onLinkSubmitted(true, session, scope, busy, asked, error, save, enroll, apk, reset, context, load, signedIn, link,
                        (String) link.getValue(), true);
                return t5.z_2.a;
            };
            H5.a_2 cancel = () -> {
                onFailure.invoke();
                return t5.z_2.a;
            };
            composer.Y(-2030140109);
            if (!(Boolean) asked.getValue() || (error.getValue() != null && !(Boolean) busy.getValue())) {
                N0.e_2 title = N0.f_2.e(-1906531771, app.vpn.ui.VpnDialogs.loginByLinkPrompt, composer);
                N0.e_2 text = N0.f_2.e(-1906528140, (kotlin.jvm.functions.Function2) (c, ch) -> {
                    new app.vpn.ui.ScreenContent3(3, status).invoke(c, ch);
                    Object failure = error.getValue();
                    if (failure != null) {
                        standin.compose.Emit.text((F0.q_2) c, "Error", failure, null);
                    }
                    return t5.z_2.a;
                }, composer);
                N0.e_2 confirm = N0.f_2.e(-1906524365, (kotlin.jvm.functions.Function2) (c, ch) -> {
                    app.util3.CompatUtilsKt.primaryButton(submit, N0.f_2.e(-1906521999, app.vpn.ui.VpnDialogs.continueAction, (F0.q_2) c), (F0.q_2) c, 48);
                    return t5.z_2.a;
                }, composer);
                N0.e_2 dismiss = N0.f_2.e(-1906519148, (kotlin.jvm.functions.Function2) (c, ch) -> {
                    app.util3.CompatUtilsKt.secondaryButton(cancel, N0.f_2.e(-1906517203, app.vpn.ui.VpnDialogs.cancelDialog, (F0.q_2) c), (F0.q_2) c, 48);
                    return t5.z_2.a;
                }, composer);
                app.util3.CompatUtilsKt.appDialog(cancel, title, text, confirm, dismiss, composer, 28080, 0);
            } else {
                new app.vpn.ui.HomeSectionContent(2, !(Boolean) busy.getValue()).k(composer, 0);
            }
            composer.p(false);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.vpn.ui.VpnConnectAction(context, session, api, status, onSuccess, onFailure, url, force, saveLinkToken,
                    parseAndEnroll, enrollApk, loadHomeState, resetVpnSelection, onSignedIn, fromDialog, extraFlag, changed | 1, defaults, 0);
        }
    }

    /**
     * The TV home for a status that gates access (any but SubscriptionStatus.None): what is missing, and the pay
     * button, which opens the TV pay dialog through onMenu (MenuAction.Pay); no trial is offered from here.
     * Nothing here lets the VPN start.
     */
    public static void SubscriptionContent(com.welvarel.vpn.ui.HomeActivity activity, app.vpn.ui.SubscriptionStatus status, W0.s_2 focus,
            boolean takeFocus, H5.c_2 onMenu, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(-1170935512);
        standin.compose.Emit.open(c, "Column", null);
        standin.compose.Emit.text(c, "Text", "Нет активной подписки", null);
        standin.compose.Emit.text(c, "Text", "Оплатите подписку, чтобы подключить VPN на телевизоре", null);
        app.tv.ComposeComponentsKt.toneButton("Оплатить", null, null, null, false, false, true, focus,
                (H5.a_2) () -> onMenu.m(app.tv.MenuAction.Pay), c, 0, 0);
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2) (comp, flags) -> {
                SubscriptionContent(activity, status, focus, takeFocus, onMenu, (F0.q_2) comp, changed | 1);
                return t5.z_2.a;
            };
        }
    }
}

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
            node.onClick = () -> onTabSelected.m(each);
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
     * The TV's Home tab: the status card (server, apps through the VPN, subscription, then time and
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
        // Time and speeds are read on each pass: the tunnel's age from the activity, the speeds are
        // not measured on the TV and stay at zero.
        F0.c0_2 elapsed = F0.c_2.u(activity.tunnelDayFetcher());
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
     * The TV's gate when the account has no access: what is missing, and the ways on. Pay opens the
     * TV pay dialog through onMenu (MenuAction.Pay); when a trial can be asked for, its button hands
     * true to onTrial, which shows the trial request. Nothing here lets the VPN start.
     */
    public static void HomeGate(com.welvarel.vpn.ui.HomeActivity activity, W0.s_2 focus, boolean trialAvailable, H5.c_2 onTrial, H5.c_2 onMenu, F0.q_2 composer, int changed) {
        F0.q_2 c = composer.a0(1876012855);
        standin.compose.Emit.open(c, "Column", null);
        standin.compose.Emit.text(c, "Text", "Нет активной подписки", null);
        standin.compose.Emit.text(c, "Text", "Оплатите подписку, чтобы подключить VPN на телевизоре", null);
        app.tv.ComposeComponentsKt.toneButton("Оплатить", null, null, null, false, false, true, focus,
                (H5.a_2) () -> onMenu.m(app.tv.MenuAction.Pay), c, 0, 0);
        c.Y(1876031409);
        if (trialAvailable) {
            app.tv.ComposeComponentsKt.toneButton("Пробный период", null, null, app.tv.ButtonStyle.Ghost, false, false, true, null,
                    (H5.a_2) () -> onTrial.m(Boolean.TRUE), c, 0, 0);
        }
        c.p(false);
        standin.compose.Emit.close(c);
        F0.v0_2 scope = c.t();
        if (scope != null) {
            scope.d = new app.tv.HomeContentLambda(activity, focus, trialAvailable, onTrial, onMenu, changed, 0);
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
}

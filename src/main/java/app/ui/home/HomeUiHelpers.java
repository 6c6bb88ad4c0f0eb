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
     * The TV home for a status that gates access (any but SubscriptionStatus.None): the gate, whose pay button
     * goes through onMenu; no trial is offered from here. Nothing here lets the VPN start.
     */
    public static void SubscriptionContent(com.welvarel.vpn.ui.HomeActivity activity, app.vpn.ui.SubscriptionStatus status, W0.s_2 focus,
            boolean takeFocus, H5.c_2 onMenu, F0.q_2 composer, int changed) {
        HomeGate(activity, focus, false, onMenu, onMenu, composer, changed);
    }
}

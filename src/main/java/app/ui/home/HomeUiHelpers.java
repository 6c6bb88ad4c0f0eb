package app.ui.home;

import android.content.Context;

/**
 * Helpers shared by the home screen, the TV screen and the widget. Only the widget's members and
 * the state readers of the home screen's actions are here so far.
 */
public final class HomeUiHelpers {
    private HomeUiHelpers() {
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
}

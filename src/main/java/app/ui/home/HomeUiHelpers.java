package app.ui.home;

import android.content.Context;

/**
 * Helpers shared by the home screen, the TV screen and the widget. Only the widget's members are
 * here so far.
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
}

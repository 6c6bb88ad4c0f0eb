package com.welvarel.vpn.widget;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.glance.Emittable;
import androidx.glance.EmittableWithChildren;
import androidx.glance.appwidget.EmittableAndroidRemoteViews;

import app.settings.PreferenceStore;
import app.vpn.ui2.HostsCompanion;
import app.vpn.ui2.VpnWidgetController;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelvarelWidgetReceiverTest {
    /**
     * A 260 x 170 widget on the home screen; the user picks a server while the VPN is off and the app tells the
     * widgets (SERVER_CHANGED): the provider redraws the widget with the current state, that server and "off".
     */
    @Test
    public void serverChangeRedrawsTheWidgetWithTheCurrentState() throws Exception {
        List<String> texts = shownAfterServerChange(260, 170);
        assertTrue(texts.toString(), texts.contains("Node-7"));
        assertTrue(texts.toString(), texts.contains("Не подключено"));
    }

    /** At 300 x 180, between the declared sizes, the widget shows the content of the nearest smaller one (260 x 170). */
    @Test
    public void sizeBetweenTheDeclaredOnesShowsTheNearestSmallerOne() throws Exception {
        List<String> texts = shownAfterServerChange(300, 180);
        assertTrue(texts.toString(), texts.contains("Node-7"));
        assertTrue(texts.toString(), texts.contains("Не подключено"));
    }

    /** The texts of a widget of this size (dp) on the home screen once the app tells it of a server picked while off. */
    private static List<String> shownAfterServerChange(int width, int height) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(WelvarelWidgetReceiver.class, com.welvarel.vpn.R.layout.widget_loading);
        Bundle size = new Bundle();
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width);
        size.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height);
        manager.updateAppWidgetOptions(id, size);

        new PreferenceStore(app).setSelectedProxy("Node-7");
        VpnWidgetController.notifyServerChanged(app);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("Node-7"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            texts.clear();
            collect(app, new HostsCompanion().getLastContent().get(id), texts);
        }
        return texts;
    }

    private static void collect(Application app, Emittable node, List<String> out) {
        if (node instanceof EmittableAndroidRemoteViews) {
            collect(((EmittableAndroidRemoteViews) node).getRemoteViews().apply(app, new FrameLayout(app)), out);
        }
        if (node instanceof EmittableWithChildren) {
            for (Emittable child : ((EmittableWithChildren) node).getChildren()) {
                collect(app, child, out);
            }
        }
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

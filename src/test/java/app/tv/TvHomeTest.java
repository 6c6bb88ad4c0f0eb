package app.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;

import app.settings.PreferenceStore;
import com.welvarel.vpn.AppDriver;
import com.welvarel.vpn.UpdateManifest;
import com.welvarel.vpn.ui.HomeActivity;
import com.welvarel.vpn.ui.HomeUser;

import standin.compose.UiNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

/**
 * The TV home: on a television a paid user from the launcher reaches HomeActivity, whose content
 * is the TV UI: the connection card with its connect button, the Servers tab, the Settings tab and their dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class TvHomeTest {
    private final HomeUser user = new HomeUser();
    private final AppDriver driver = user.getDriver();

    @Before
    public void start() {
        user.start();
        TvDeviceUtil.cachedTvResult = null;
        // Robolectric's UiModeManager does not follow the qualifier; it is set as a TV's would answer.
        Shadows.shadowOf((UiModeManager) user.getApp().getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
    }

    @After
    public void stop() {
        user.stop();
        // The answer is kept for the process; tests after this one run on a phone.
        TvDeviceUtil.cachedTvResult = null;
    }

    /** The TV home's tabs: a pick in Servers is the chosen server, Settings shows, and connect sends CONNECT with it. */
    @Test
    public void tvHomePicksAServerAndConnects() throws Exception {
        HomeActivity home = user.home("tv@user.example");
        assertNotNull(driver.root().findByText("OK: выбрать"));
        driver.root().click("Серверы");
        driver.until("the served servers", () -> driver.shows("Stand-in 1") && driver.shows("Stand-in 2"));
        driver.root().click("Stand-in 2");
        driver.settle();
        assertEquals("Stand-in 2", new PreferenceStore(user.getApp()).getSelectedProxy());
        driver.root().click("Настройки");
        driver.until("the settings", () -> driver.shows("Автоподключение"));
        driver.root().click("Главная");
        driver.until("the connection card", () -> driver.shows("Выбранный сервер") && driver.shows("Stand-in 2"));
        assertEquals("Stand-in 2", user.connectIntent(home).getStringExtra("title"));
    }

    /** Settings' report opens the TV's report dialog; sending it uploads the report and opens a ticket with its code. */
    @Test
    public void reportFromSettingsOpensATicket() throws Exception {
        user.home("report@user.example");
        driver.root().click("Настройки");
        driver.until("the settings", () -> driver.shows("Отправить отчёт"));
        driver.root().click("Отправить отчёт");
        driver.until("the report dialog", () -> driver.shows("Отправить отчёт о работе?"));
        driver.root().click("Отправить");
        driver.until("the ticket", () -> !user.getServer().getTickets().isEmpty() && !driver.shows("Отправить отчёт о работе?"));
        String title = user.getServer().getTickets().values().iterator().next().getTitle();
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("Отчёт " + title.substring("Отчёт Android: ".length()) + " отправлен. Обращение №"));
    }

    /**
     * An update the check found (set here as the vendor's signed manifest would set it): "Обновить" opens the TV's
     * update dialog, which starts the download; the download refuses an untrusted address and the check can run again.
     */
    @Test
    public void updateDialogStartsTheDownload() throws Exception {
        HomeActivity home = user.home("update@user.example");
        home.availableUpdate.setValue(new UpdateManifest(25, "9.9.9", null, null,
                user.getServer().getApiBase() + "/app/update/x.apk", "00", 10L, null, false, null));
        driver.root().click("Настройки");
        driver.until("the update offer", () -> driver.shows("Доступна версия 9.9.9"));
        driver.root().click("Обновить");
        driver.until("the update dialog", () -> driver.shows("Обновление") && "Скачиваем 9.9.9…".equals(home.updateStatusText.getValue()));
        driver.until("the refused download", () -> !(Boolean) home.updateInProgress.getValue());
        assertFalse(new java.io.File(home.getCacheDir(), "update.apk").exists());
    }

    /** The Home tab's gate: once the server ends the subscription, connect reads the account again and the tab shows the gate. */
    @Test
    public void homeTabShowsTheGateWithoutAccess() throws Exception {
        user.home("gate@user.example");
        user.getServer().accountByEmail("gate@user.example").setPaidUntil(0);
        ShadowVpnService.setPrepareResult(null);
        driver.root().click("Подключить VPN");
        driver.until("the gate", () -> driver.shows("Оплатите подписку, чтобы подключить VPN на телевизоре"));
        assertFalse(driver.shows("Подключить VPN"));
    }

    /** A refused VPN consent opens the TV's dialog that asks for it again. */
    @Test
    public void refusedConsentOpensItsDialog() throws Exception {
        HomeActivity home = user.home("deny@user.example");
        driver.root().click("Подключить VPN");
        Shadows.shadowOf(home).receiveResult(user.consent(home).intent, Activity.RESULT_CANCELED, null);
        driver.until("the consent dialog", () -> driver.shows("Разрешите подключение VPN"));
    }

    /** The Apps tab lists the launchable apps; with all traffic a press sends one past the VPN and saves it. */
    @Test
    public void appsTabSendsAnAppPastTheVpn() throws Exception {
        PackageInfo player = new PackageInfo();
        player.packageName = "org.example.player";
        player.applicationInfo = new ApplicationInfo();
        player.applicationInfo.packageName = player.packageName;
        player.applicationInfo.nonLocalizedLabel = "Player";
        Shadows.shadowOf(user.getApp().getPackageManager()).installPackage(player);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = player.packageName;
        launcher.activityInfo.name = "org.example.player.Main";
        Shadows.shadowOf(user.getApp().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(player.packageName), launcher);
        user.home("apps@user.example");
        driver.root().click("Приложения");
        driver.until("the app", () -> driver.shows("Player") && driver.shows("Через VPN"));
        driver.root().click("Player");
        driver.until("the app past the VPN", () -> driver.shows("Напрямую"));
        assertTrue(new PreferenceStore(user.getApp()).getBypassApps().contains("org.example.player"));
    }

    /** Holding OK on a server (its star control beside the row) adds it to the favourites. */
    @Test
    public void starAddsAServerToTheFavourites() throws Exception {
        user.home("fav@user.example");
        driver.root().click("Серверы");
        driver.until("the servers", () -> driver.shows("Stand-in 1"));
        UiNode row = driver.root().findByText("Stand-in 1");
        while (row.clickable() == null) {
            row = row.parent;
        }
        row.parent.children.get(row.parent.children.indexOf(row) + 1).clickable().performClick();
        driver.until("the favourite", () -> new PreferenceStore(user.getApp()).prefs
                .getStringSet("favorite_servers", java.util.Collections.emptySet()).contains("Stand-in 1"));
        assertEquals("В избранном: Stand-in 1", ((HomeActivity) driver.current).toastState.getValue().text);
    }
}

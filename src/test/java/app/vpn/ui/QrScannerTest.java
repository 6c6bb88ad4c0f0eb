package app.vpn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import apiserver.ApiServer;
import app.account2.SessionStore;
import app.settings.DeepLinkParser;
import app.settings.SecureStoreRegistry;
import com.welvarel.vpn.AppDriver;
import com.welvarel.vpn.ui.HomeActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.camera.CameraFeed;

/**
 * The phone's QR scanner, fed camera frames that hold QR codes made here, from the app's start:
 * the login screen's "По ссылке" opens it in its open mode, where a login link and an APK key each go to the link
 * sign-in, which claims the code or the key at the server; the cabinet tab opens it when the page's scan link is
 * tapped, and there (TV codes only) a TV's /tv?code= link goes to the page as its welvarel:tv-qr event and ends the
 * scan, other codes are passed over.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScannerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ApiServer server = new ApiServer().start();
    private final AppDriver driver = new AppDriver();

    @Before
    public void start() throws Exception {
        synchronized (SecureStoreRegistry.stores) {
            SecureStoreRegistry.stores.clear();
        }
        System.setProperty("welvarel.api.base", server.getApiBase());
        // The camera sees a blank wall, not the code an earlier test showed it.
        CameraFeed.setFrame(new byte[240 * 240], 240, 240);
        driver.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()));
        driver.until("the login screen", () -> driver.shows("Вход в аккаунт"));
        driver.root().click("Принимаю пользовательское соглашение");
    }

    @After
    public void stop() {
        driver.close();
        HomeActivity.isForeground = false;
        server.stop();
    }

    /** A paid user signs in by their APK key, read by the scanner; in the cabinet tab a TV's code goes to the page. */
    @Test
    public void scannedCodesGoToTheirFlows() throws Exception {
        ApiServer.Account owner = account(12L, "apk@example.org");
        owner.setPaidUntil(System.currentTimeMillis() + 30 * 86_400_000L);
        assertEquals("", signInByScan("linkapp://link?apk=" + server.issueAndroidToken(owner.getEmail())));
        Intent[] home = new Intent[1];
        driver.until("Home", () -> (home[0] = driver.next()) != null);
        HomeActivity host = (HomeActivity) driver.open(home[0]);
        driver.until("the home screen", () -> driver.shows("Подключить VPN"));
        // The cabinet tab, as the app's cabinet links open it (no control on this paid user's screens does).
        host.openCabinet();
        driver.until("the cabinet page", () -> host.webView != null);
        WebView page = host.webView;
        // The user taps the page's scan link.
        page.getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("welvarel://scan-tv"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        driver.until("the scanner", this::scanning);
        String event = "window.dispatchEvent(new CustomEvent('welvarel:tv-qr', {detail: \"ABCDEFGHJKMN\"}));";
        // A code that is not a TV's is passed over: nothing goes to the page and the scan goes on.
        show("linkapp://link?login=ABCDEFGHJKMN");
        assertTrue(scanning());
        assertNotEquals(event, Shadows.shadowOf(page).getLastEvaluatedJavascript());
        show("https://" + DeepLinkParser.trustedHosts().iterator().next() + "/tv?code=abcd-efgh-jkmn");
        assertFalse(scanning());
        assertEquals(event, Shadows.shadowOf(page).getLastEvaluatedJavascript());
    }

    /** A login code the server does not know is refused with its text; once confirmed for an account, it signs in. */
    @Test
    public void loginCodeSignsInOnceConfirmed() throws Exception {
        String code = DeepLinkParser.generatePairingCode();
        assertEquals("Ссылка не подошла. Попросите прислать её заново.", signInByScan("linkapp://link?login=" + code));
        assertFalse(new SessionStore(app).hasSession());
        driver.root().click("Отмена");
        ApiServer.Account owner = account(11L, "link@example.org");
        server.confirmTvCode(code, owner.getEmail());
        assertEquals("", signInByScan("linkapp://link?login=" + code));
        assertEquals(owner.getId(), new SessionStore(app).getAccountId());
    }

    /**
     * The login screen's "По ссылке", the scanner reading text, then "Продолжить" on the link sign-in. Gives the
     * error the screen shows when it does not sign in, or "" once signed in.
     */
    private String signInByScan(String text) throws Exception {
        driver.root().click("По ссылке");
        driver.until("the scanner", this::scanning);
        show(text);
        driver.root().click("Продолжить");
        driver.until("the sign-in", () -> new SessionStore(app).hasSession() || driver.shows("Ссылка не подошла"));
        return new SessionStore(app).hasSession() ? "" : driver.root().findByText("Ссылка не подошла").text;
    }

    private boolean scanning() {
        return driver.root().dumpTree().contains("CameraPreview");
    }

    private ApiServer.Account account(long id, String email) {
        ApiServer.Account account = new ApiServer.Account(id, email, "secret1");
        server.getAccounts().put(id, account);
        return account;
    }

    /** The camera sees a QR code of text (ZXing) until the screen has taken it (the scanner is gone), or 100 frames (a loaded machine decodes slowly). */
    private void show(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        byte[] y = new byte[240 * 240];
        for (int i = 0; i < y.length; i++) {
            y[i] = matrix.get(i % 240, i / 240) ? 0 : (byte) 255;
        }
        for (int i = 0; i < 100 && scanning(); i++) {
            CameraFeed.setFrame(y, 240, 240);
            driver.until("the frame", () -> true);
            Thread.sleep(50);
        }
    }
}

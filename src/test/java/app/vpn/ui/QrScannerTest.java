package app.vpn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.webkit.WebView;

import androidx.activity.compose.ComponentActivityKt;

import apiserver.ApiServer;
import app.account.ApiClient;
import app.account2.SessionStore;
import app.settings.DeepLinkParser;
import app.ui.home.HomeUiHelpers;
import app.vpn.helpers.VpnHelpers;
import com.welvarel.vpn.ui.HomeActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.camera.CameraFeed;
import standin.compose.ComposeRoot;
import standin.compose.UiNode;

/**
 * The phone's QR scanner (issue 11, job 21), fed camera frames that hold QR codes made here: as the cabinet page uses
 * it (TV codes only) a TV's /tv?code= link goes to the page as its welvarel:tv-qr event and ends the scan, other codes
 * are passed over; in its open mode a login link and an APK key each go to the link sign-in, which claims the code or
 * the key at the server.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScannerTest {
    private ApiServer server;
    private HomeActivity host;
    private ComposeRoot current;

    @Before
    public void start() {
        server = new ApiServer().start();
        System.setProperty("welvarel.api.base", server.getApiBase());
        // Only a host for the scanner's composition; it is not created, so no start-up gate runs.
        host = Robolectric.buildActivity(HomeActivity.class).get();
    }

    @After
    public void stop() {
        if (current != null) {
            current.dispose();
        }
        server.stop();
    }

    @Test
    public void scannedCodesGoToTheirFlows() throws Exception {
        String trusted = (String) DeepLinkParser.trustedHosts().iterator().next();
        WebView page = new WebView(host);
        page.loadUrl("https://" + trusted + "/cabinet/tv");
        host.webView = page;
        F0.c0_2 scanning = F0.c_2.u(Boolean.TRUE);
        F0.c0_2 pageUrl = F0.c_2.u(page.getUrl());
        ComponentActivityKt.setContent(host, null, new VpnScreenContent(host, scanning, pageUrl, 2));
        current = ComponentActivityKt.contentOf(host);
        // A code that is not a TV's is passed over: nothing goes to the page and the scan goes on.
        show("linkapp://link?login=ABCDEFGHJKMN");
        assertTrue((Boolean) scanning.getValue());
        assertEquals(null, Shadows.shadowOf(page).getLastEvaluatedJavascript());
        show("https://" + trusted + "/tv?code=abcd-efgh-jkmn");
        assertFalse((Boolean) scanning.getValue());
        assertEquals("window.dispatchEvent(new CustomEvent('welvarel:tv-qr', {detail: \"ABCDEFGHJKMN\"}));",
                Shadows.shadowOf(page).getLastEvaluatedJavascript());

        ApiServer.Account linkOwner = account(11L, "link@example.org");
        String code = DeepLinkParser.generatePairingCode();
        server.confirmTvCode(code, linkOwner.getEmail());
        assertTrue(signInByScan("linkapp://link?login=" + code).isEmpty());
        assertEquals(linkOwner.getId(), new SessionStore(host).getAccountId());

        ApiServer.Account apkOwner = account(12L, "apk@example.org");
        assertTrue(signInByScan("linkapp://link?apk=" + server.issueAndroidToken(apkOwner.getEmail())).isEmpty());
        assertEquals(apkOwner.getId(), new SessionStore(host).getAccountId());
    }

    /** A login code the server does not know (never confirmed, or used) is refused with its text; no one is signed in. */
    @Test
    public void unknownLoginCodeIsRefused() throws Exception {
        current = ComposeRoot.Companion.compose(host, (c, changed) -> t5.z_2.a);
        assertEquals("Ссылка не подошла. Попросите прислать её заново.",
                signInByScan("linkapp://link?login=" + DeepLinkParser.generatePairingCode()));
        assertFalse(new SessionStore(host).hasSession());
    }

    /**
     * The open scanner, then the link sign-in with what it read; "Продолжить" signs in. Gives the error the screen shows
     * when it does not, or "" once signed in.
     */
    private String signInByScan(String text) throws Exception {
        SessionStore session = new SessionStore(host);
        F0.c0_2 scanned = F0.c_2.u(null);
        AtomicBoolean signedIn = new AtomicBoolean();
        H5.a_2 done = () -> {
            signedIn.set(true);
            return t5.z_2.a;
        };
        // A fresh scanner: the one before is disposed (its analysis unbound from the camera).
        current.dispose();
        ComposeRoot screen = current = new ComposeRoot(host);
        screen.getRootLocals().put(I2.b_2.a, host);
        screen.setContent((composer, changed) -> {
            F0.q_2 c = (F0.q_2) composer;
            if (scanned.getValue() == null) {
                VpnHelpers.QrScanner(read -> {
                    scanned.setValue(read);
                    return t5.z_2.a;
                }, () -> t5.z_2.a, false, c, 0, 0);
            } else {
                HomeUiHelpers.LinkLoginScreen(host, session, new ApiClient(session), null, done, done, (String) scanned.getValue(),
                        false, null, null, null, null, null, null, false, false, c, 3136, 65408);
            }
            return t5.z_2.a;
        });
        show(text);
        assertEquals(text, scanned.getValue());
        screen.click("Продолжить");
        for (int i = 0; i < 50 && !signedIn.get() && screen.findByText("Продолжить") == null; i++) {
            idle();
        }
        UiNode error = find(screen.tree(), "Error");
        return signedIn.get() ? "" : error != null ? error.text : screen.dumpText();
    }

    private static UiNode find(UiNode node, String kind) {
        if (kind.equals(node.kind)) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode found = find(child, kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private ApiServer.Account account(long id, String email) {
        ApiServer.Account account = new ApiServer.Account(id, email, "secret1");
        server.getAccounts().put(id, account);
        return account;
    }

    /** The camera sees a QR code of text (ZXing) until the screen has taken it. */
    private static void show(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        byte[] y = new byte[240 * 240];
        for (int i = 0; i < y.length; i++) {
            y[i] = matrix.get(i % 240, i / 240) ? 0 : (byte) 255;
        }
        for (int i = 0; i < 10; i++) {
            CameraFeed.setFrame(y, 240, 240);
            idle();
        }
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}

package app.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import android.graphics.Bitmap;

import androidx.activity.compose.ComponentActivityKt;

import apiserver.ApiServer;
import app.account2.SessionStore;
import app.settings.SecureStoreRegistry;
import com.welvarel.vpn.ui.HomeActivity;
import com.welvarel.vpn.ui.LoginActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.compose.ComposeRoot;
import standin.compose.UiNode;

/**
 * The TV login: on a television the launcher activity shows the pairing code as its /tv?code=
 * link (its QR code) and as text; once the cabinet confirms that code for an account, the TV claims it, holds the
 * session and, the account being paid, goes on to Home, which shows the TV home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class TvPairingLoginTest {
    private ApiServer server;
    private final java.util.List<ActivityController<?>> started = new java.util.ArrayList<>();

    @After
    public void stop() {
        for (ActivityController<?> activity : started) {
            activity.pause().stop().destroy();
        }
        if (server != null) {
            server.stop();
        }
        // The answer is kept for the process; tests after this one run on a phone.
        TvDeviceUtil.cachedTvResult = null;
    }

    @Test
    public void pairingCodeConfirmedByThePhoneSignsTheTvIn() throws Exception {
        LoginActivity tv = pairWith(true);
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            settle(2600);
            next = Shadows.shadowOf(tv).getNextStartedActivity();
        }
        assertNotNull("still on:\n" + ComponentActivityKt.contentOf(tv).dumpText(), next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new SessionStore(tv).hasSession());
        HomeActivity home = start(Robolectric.buildActivity(HomeActivity.class, next));
        settle(1000);
        // The TV home: its tabs and the remote's keys, with the subscription the account has.
        ComposeRoot tvHome = ComponentActivityKt.contentOf(home);
        assertNotNull(tvHome.dumpText(), tvHome.findByText("Приложения"));
        assertNotNull(tvHome.findByText("OK: выбрать"));
        assertNotNull(tvHome.findByText("Подключить VPN"));
    }

    /** An account without a subscription signs in on a TV too; Home holds it at its gate. */
    @Test
    public void unpaidAccountReachesHomesGate() throws Exception {
        LoginActivity tv = pairWith(false);
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            settle(2600);
            next = Shadows.shadowOf(tv).getNextStartedActivity();
        }
        assertNotNull("still on:\n" + ComponentActivityKt.contentOf(tv).dumpText(), next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = start(Robolectric.buildActivity(HomeActivity.class, next));
        settle(1000);
        ComposeRoot tvHome = ComponentActivityKt.contentOf(home);
        assertNotNull(tvHome.dumpText(), tvHome.findByText("Оплатите подписку, чтобы подключить VPN на телевизоре"));
    }

    /**
     * Starts the launcher activity on a TV, reads the pairing code it shows and has the cabinet confirm it for an
     * account (paid or not).
     */
    private LoginActivity pairWith(boolean paid) throws Exception {
        // Each test is a fresh process: the session store is kept once per process.
        synchronized (SecureStoreRegistry.stores) {
            SecureStoreRegistry.stores.clear();
        }
        server = new ApiServer().start();
        System.setProperty("welvarel.api.base", server.getApiBase());
        ApiServer.Account owner = new ApiServer.Account(7L, "owner@example.org", "secret1");
        if (paid) {
            owner.setPaidUntil(System.currentTimeMillis() + 86_400_000L);
        }
        server.getAccounts().put(owner.getId(), owner);
        Context context = RuntimeEnvironment.getApplication();
        TvDeviceUtil.cachedTvResult = null;
        // Robolectric's UiModeManager does not follow the qualifier; it is set as a TV's would answer.
        Shadows.shadowOf((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);

        LoginActivity tv = start(Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_MAIN)));
        settle(0);
        server.confirmTvCode(code(ComponentActivityKt.contentOf(tv)), owner.getEmail());
        return tv;
    }

    /** The code the TV shows: its QR code holds the /tv?code= link, and the code is also written out in groups of four. */
    private static String code(ComposeRoot screen) throws Exception {
        String shown = decode(find(screen.tree(), "QrCode"));
        Matcher link = Pattern.compile("^https://[^/]+/tv\\?code=([A-Z2-9]{12})$").matcher(shown);
        assertTrue(shown, link.find());
        String code = link.group(1);
        assertTrue(screen.dumpText(), screen.texts().contains(code.replaceAll("(.{4})(?!$)", "$1-")));
        return code;
    }

    private <T extends android.app.Activity> T start(ActivityController<T> activity) {
        started.add(activity);
        return activity.setup().get();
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

    private static String decode(UiNode qr) throws Exception {
        Bitmap bitmap = (Bitmap) qr.payload;
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** Runs the main looper through the delays of its coroutines while the answers of the server arrive. */
    private static void settle(long millis) throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 5));
            Thread.sleep(60);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

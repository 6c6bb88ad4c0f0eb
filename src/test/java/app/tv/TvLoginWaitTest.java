package app.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.compose.ComposeRoot;

/**
 * The waiting part of the TV login: the time the pairing code has left reads m:ss, the message under it shows, and
 * "Я подтвердил — войти" is offered only when the TV checks on request (confirmed), pressing it asking for a check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TvLoginWaitTest {

    private static ComposeRoot show(int seconds, String message, boolean confirmed, H5.a_2 onConfirm) {
        return ComposeRoot.Companion.compose(RuntimeEnvironment.getApplication(), (composer, changed) ->
                new LoginProblemLambda(seconds, message, confirmed, new W0.s_2(), onConfirm).k(composer, 0));
    }

    @Test
    public void countdownAndConfirmButton() {
        AtomicInteger checks = new AtomicInteger();
        H5.a_2 onConfirm = () -> {
            checks.incrementAndGet();
            return t5.z_2.a;
        };
        ComposeRoot waiting = show(125, null, false, onConfirm);
        assertNotNull(waiting.findByText("Ждём подтверждения · код действует ещё 2:05"));
        assertNull(waiting.findByText("Я подтвердил — войти"));

        ComposeRoot asked = show(59, "Пока не видим подтверждения. Нажмите в кабинете «Войти на телевизоре».", true, onConfirm);
        assertNotNull(asked.findByText("Ждём подтверждения · код действует ещё 0:59"));
        assertTrue(asked.texts().contains("Пока не видим подтверждения. Нажмите в кабинете «Войти на телевизоре»."));
        asked.click("Я подтвердил — войти");
        assertEquals(1, checks.get());
    }
}

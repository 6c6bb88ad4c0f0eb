package app.tv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The TV check the app asks at start (LoginActivity, HomeActivity's content): a television UI mode counts as a TV
 * even without the leanback feature, a phone does not, and the first answer stands for the process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TvDeviceUtilTest {

    @Before
    public void forgetAnswer() {
        TvDeviceUtil.cachedTvResult = null;
    }

    @Test
    @Config(qualifiers = "television")
    public void televisionModeIsATv() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's UiModeManager does not follow the qualifier; it is set as a TV's would answer.
        Shadows.shadowOf((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        assertFalse(context.getPackageManager().hasSystemFeature("android.software.leanback"));
        assertTrue(TvDeviceUtil.isTelevision(context));
    }

    @Test
    public void phoneIsNotATvAndTheAnswerIsKept() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(TvDeviceUtil.isTelevision(context));
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature("android.software.leanback", true);
        assertFalse(TvDeviceUtil.isTelevision(context));
    }
}

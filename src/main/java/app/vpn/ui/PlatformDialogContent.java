/*
 * Compose content lambda with two kinds, both built from one DeviceInfo. Kind 0 draws an icon tile
 * whose icon depends on the platform string. The other kind draws a Russian confirmation text
 * naming the device via AppInfo.displayName. Both branches draw only unless the flags' low two
 * bits equal 2 and composer.B() returns true, in which case they call composer.R().
 */
package app.vpn.ui;

import C0.TextKt;
import com.welvarel.vpn.api.DeviceInfo;
import F0.ComposerImpl;
import H5.Function2;
import app.common.AppInfo;
import I5.Intrinsics;
import java.util.Locale;
import app.util.CommonUtils;
import Q5.StringsKt;
import t5.Unit;
import u.HashHelper;
import Y0.ColorKt;

public final class PlatformDialogContent implements Function2 {
    public final DeviceInfo info;
    public final int kind;

    public PlatformDialogContent(DeviceInfo deviceInfo, int i) {
        this.kind = i;
        this.info = deviceInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        DeviceInfo deviceInfo = this.info;
        switch (i) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // The else branch is taken only for low bits 2 with B() true; any other value, for
                // example 0 or 3, always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    String platform = deviceInfo.platform;
                    Intrinsics.checkNotNullParameter(platform, "platform");
                    // Locale.ROOT keeps lowercasing the same on every device locale, so the
                    // keyword tests below compare stable text; for example Windows becomes
                    // windows.
                    String lowerCase = platform.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // Monitor is chosen when StringsKt.E0 matches the lowercased platform against
                    // win, mac, linux or desktop, otherwise Smartphone; the tile colors are fixed.
                    CommonUtils.IconTile((StringsKt.E0(lowerCase, "win", false) || StringsKt.E0(lowerCase, "mac", false) || StringsKt.E0(lowerCase, "linux", false) || StringsKt.E0(lowerCase, "desktop", false)) ? IconSet.Monitor : IconSet.Smartphone, null, ColorKt.c(4294222781L), ColorKt.b(535851674), composer, 3456, 2);
                } else {
                    composer.R();
                }
                break;
            default:
                ComposerImpl composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    // The text is a fixed prefix, the device's display name and a fixed suffix,
                    // joined by HashHelper.join.
                    TextKt.b(HashHelper.join("Отключить «", AppInfo.displayName(deviceInfo), "»?"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.R();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

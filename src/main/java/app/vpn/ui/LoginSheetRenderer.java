/*
 * A two-argument H5.e_2 callback that calls one screen function again with arguments fixed at
 * construction. Kinds 0 to 3 call AutoScreensKt.CountryNotice with the HomeActivity, visibility,
 * click handler and content. Any other kind calls SubscriptionChecks.SubscriptionBanner with two
 * strings, an int, visibility and the handler. Because target and content hold different types per
 * kind, the constructor used decides which casts in k succeed.
 */
package app.vpn.ui;

import app.ui.home.SubscriptionChecks;
import com.welvarel.vpn.ui.HomeActivity;

public final class LoginSheetRenderer implements H5.e_2 {
    public final int kind;
    public final Object target;
    public final boolean visible;
    public final H5.a_2 onClick;
    public final Object content;
    public final int changedFlags;

    public LoginSheetRenderer(HomeActivity target, boolean visible, H5.a_2 onClick, H5.h_2 content, int changedFlags,
            int kind) {
        this.kind = kind;
        this.target = target;
        this.visible = visible;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Always sets kind to 4, so k takes the banner branch. title goes into target and text into
     * content, and both are cast back to String there.
     */
    public LoginSheetRenderer(String title, int changedFlags, String text, boolean visible, H5.a_2 onClick,
            int unusedFlags) {
        this.kind = 4;
        this.target = title;
        this.changedFlags = changedFlags;
        this.content = text;
        this.visible = visible;
        this.onClick = onClick;
    }

    @Override
    public final Object k(Object composer, Object force) {
        switch (this.kind) {
            case 0: {
                F0.q_2 $composer = (F0.q_2) composer;
                ((Integer) force).intValue();
                // Forces bit 1 on before F0.c_2.B, so changedFlags 6 is passed as 7; kinds 1 to 3
                // do the same.
                int $changed = F0.c_2.B(this.changedFlags | 1);
                AutoScreensKt.CountryNotice((HomeActivity) this.target, this.visible, this.onClick,
                        (H5.h_2) this.content, $composer, $changed);
                return t5.z_2.a;
            }
            case 1: {
                F0.q_2 $composer = (F0.q_2) composer;
                ((Integer) force).intValue();
                int $changed2 = F0.c_2.B(this.changedFlags | 1);
                AutoScreensKt.CountryNotice((HomeActivity) this.target, this.visible, this.onClick,
                        (H5.h_2) this.content, $composer, $changed2);
                return t5.z_2.a;
            }
            case 2: {
                F0.q_2 $composer = (F0.q_2) composer;
                ((Integer) force).intValue();
                int $changed3 = F0.c_2.B(this.changedFlags | 1);
                AutoScreensKt.CountryNotice((HomeActivity) this.target, this.visible, this.onClick,
                        (H5.h_2) this.content, $composer, $changed3);
                return t5.z_2.a;
            }
            case 3: {
                F0.q_2 $composer = (F0.q_2) composer;
                ((Integer) force).intValue();
                int $changed4 = F0.c_2.B(this.changedFlags | 1);
                AutoScreensKt.CountryNotice((HomeActivity) this.target, this.visible, this.onClick,
                        (H5.h_2) this.content, $composer, $changed4);
                return t5.z_2.a;
            }
            default: {
                F0.q_2 $composer = (F0.q_2) composer;
                ((Integer) force).getClass();
                // Uses the fixed value 24577 here, because in this branch changedFlags is passed
                // on as the banner's own int argument.
                int $changed5 = F0.c_2.B(24577);
                boolean visible = this.visible;
                H5.a_2 onClick = this.onClick;
                SubscriptionChecks.SubscriptionBanner((String) this.target, this.changedFlags, (String) this.content,
                        visible, onClick, $composer, $changed5);
                return t5.z_2.a;
            }
        }
    }
}

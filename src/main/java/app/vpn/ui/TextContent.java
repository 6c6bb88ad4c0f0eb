/*
 * Renders one of several small text-or-icon composables from a single nullable string, chosen by
 * the kind given at construction. Kinds 0 to 4 use the string when present and otherwise a fixed
 * label or an icon. Kinds 5, 7 and the default pass it to WidgetUiKt.setRemoteText with different
 * numbers and colors. Kind 6 wraps a kind 5 instance built from the same string. Every branch
 * first applies the same skip test to the int argument.
 */
package app.vpn.ui;

import app.tv.ComposeComponentsKt;
import app.util.CommonUtils;
import app.vpn.ui2.WidgetUiKt;

public final class TextContent implements H5.e_2 {
    public final int kind;
    public final String text;

    public TextContent(String text, int i) {
        this.kind = i;
        this.text = text;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                F0.q_2 composer = (F0.q_2) obj;
                // Example: an int argument of 2 gives 2 & 3 == 2, so composer.R() replaces the
                // body when composer.B() is true; 3 or 0 never match and always render.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    String label = this.text;
                    // A null text falls back to a fixed label, so the text composable never
                    // receives null.
                    C0.t0_2.b(label == null ? "Понятно" : label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return t5.z_2.a;
            }
            case 1: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // Kinds 1, 3 and 4 share one shape: a non-null text goes to O.g_2.b with 34,
                    // 40 and 34 as the second argument, while null shows the Zap icon, through
                    // HomeScreenKt.ZapIcon for kind 1.
                    if (this.text != null) {
                        composer.Y(-1791140733);
                        O.g_2.b(this.text, 34, 0L, composer, 48);
                    } else {
                        composer.Y(-1791139818);
                        HomeScreenKt.ZapIcon(0, composer);
                    }
                    composer.p(false);
                }
                return t5.z_2.a;
            }
            case 2: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    String countryCode = this.text;
                    // A null country code shows the Globe tile; otherwise the code goes through
                    // l4.b_2.a0 before O.g_2.b with 30.
                    if (countryCode == null) {
                        composer.Y(1656482481);
                        CommonUtils.IconTile(IconSet.Globe, null, 0L, 0L, composer, 6, 14);
                    } else {
                        composer.Y(1656483516);
                        O.g_2.b(l4.b_2.a0(countryCode), 30, 0L, composer, 48);
                    }
                    composer.p(false);
                }
                return t5.z_2.a;
            }
            case 3: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    if (this.text != null) {
                        composer.Y(-1772194084);
                        O.g_2.b(this.text, 40, 0L, composer, 48);
                    } else {
                        composer.Y(-1772193029);
                        ComposeComponentsKt.Icon(IconSet.Zap, 0L, 0L, 0.0F, composer, 6, 14);
                    }
                    composer.p(false);
                }
                return t5.z_2.a;
            }
            case 4: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    if (this.text != null) {
                        composer.Y(637813743);
                        O.g_2.b(this.text, 34, 0L, composer, 48);
                    } else {
                        composer.Y(637814688);
                        ComposeComponentsKt.Icon(IconSet.Zap, 0L, 0L, 34, composer, 3078, 6);
                    }
                    composer.p(false);
                }
                return t5.z_2.a;
            }
            case 5: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // Kind 5 is the inner content of kind 6; it passes 12.5 and colorAccent to
                    // setRemoteText.
                    long accent = WidgetUiKt.colorAccent;
                    WidgetUiKt.setRemoteText(this.text, 12.5F, accent, true, null, 0, true, composer, 1576368, 48);
                }
                return t5.z_2.a;
            }
            case 6: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // The nested kind 5 instance takes this.text, so outer and inner render the
                    // same string; N0.f_2.e receives it together with a fixed key.
                    O.g_2.a(l4.b_2.j(l4.b_2.K(l4.b_2.B(u2.l_2.a), WidgetUiKt.baseSize), new u2.a_2(2131165411)), B2.c_2.e,
                            N0.f_2.e(1952843287, new TextContent(this.text, 5), composer), composer, 384, 0);
                }
                return t5.z_2.a;
            }
            case 7: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    // Kind 7 and the default branch differ only in the second argument, 12 versus
                    // 13, with colorMuted and the same remaining arguments.
                    long secondary = WidgetUiKt.colorMuted;
                    WidgetUiKt.setRemoteText(this.text, 12.0F, secondary, false, null, 2, true, composer, 1769904, 24);
                }
                return t5.z_2.a;
            }
            default: {
                F0.q_2 composer = (F0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    long secondary = WidgetUiKt.colorMuted;
                    WidgetUiKt.setRemoteText(this.text, 13.0F, secondary, false, null, 2, true, composer, 1769904, 24);
                }
                return t5.z_2.a;
            }
        }
    }
}

/*
 * Draws one of three pieces of the device status UI, chosen by $kind. Kind 0 lays out a column
 * with a title, a subtitle for LTE only, and an optional LTE connect button. Kind 1 picks a single
 * line of text from subscription, device lookup, previous-account and trial data. Any other kind
 * draws the agreement row when $flag is true, using two boolean states and callbacks that are kept
 * in the composer's slots.
 */
package app.vpn.ui;

import app.tunnel.NetworkType;
import app.util.CommonUtils;
import com.welvarel.vpn.api.DeviceAvailability;
import com.welvarel.vpn.api.DeviceLookupResponse;
import com.welvarel.vpn.api.DeviceLookupSubscription;
import com.welvarel.vpn.api.DevicePrevious;

import java.time.Instant;

/* $kind selects which composable body runs; the captured values differ per kind */
public final class DeviceStatusContent implements H5.e_2 {
    public final int $kind;
    public final boolean $flag;
    public final Object $first;
    public final Object $second;
    public final Object $third;
    public final Object $fourth;

    /**
     * The meaning of the four objects depends on kind: for kind 1 they are the subscription,
     * lookup response, previous device and availability, and for other non-zero kinds they are
     * four F0.c0_2 states.
     */
    public DeviceStatusContent(int kind, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.$kind = kind;
        this.$flag = flag;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$fourth = fourth;
    }

    /**
     * Fixes kind 0; the subtitle goes into $second and the network type into $third, which is not
     * the order of the parameters.
     */
    public DeviceStatusContent(String title, NetworkType networkType, String subtitle, boolean showButton, H5.a_2 onClick) {
        this.$kind = 0;
        this.$first = title;
        this.$third = networkType;
        this.$second = subtitle;
        this.$flag = showButton;
        this.$fourth = onClick;
    }

    @Override
    public final Object k(Object o, Object o1) {
        switch (this.$kind) {
            case 0: {
                F0.q_2 composer = (F0.q_2) o;
                // When the low two bits of the int argument equal 2 (for example 6 & 3 == 2) and
                // composer.B() is true, only composer.R() is called and nothing is emitted; every
                // kind repeats this check.
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    R0.m_2 modifier = R0.m_2.a;
                    p0.s_2 measurePolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
                    int compositeKeyHash = composer.P;
                    F0.p0_2 localMap = composer.m();
                    R0.p_2 materialized = R0.a_2.c(composer, modifier);
                    p1.i constructor = p1.j_2.b;
                    composer.c0();
                    // The node is created through the constructor only when O_3 is set; otherwise
                    // m0 is called, and the properties below are written in either case.
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, p1.j_2.f, measurePolicy);
                    F0.c_2.z(composer, p1.j_2.e, localMap);
                    p1.h_2 setKeyHash = p1.j_2.g;
                    // The key hash is written when O_3 is set or the value returned by L() differs
                    // from compositeKeyHash.
                    if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash)) {
                        f.d_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    F0.c_2.z(composer, p1.j_2.d, materialized);
                    long titleColor = ThemeColors2.ivoryWhite;
                    long titleSize = F.c_2.B(12.5);
                    E1.u_2 titleWeight = E1.u_2.c0;
                    C0.t0_2.b((String) this.$first, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 199680, 0, 131026);
                    // Each Y call here is matched by a p(false) after its optional content, so the
                    // group stays balanced whether or not the content is drawn.
                    composer.Y(-1001280914);
                    NetworkType lte = NetworkType.LTE;
                    // This is an identity check against the enum constant, so the subtitle appears
                    // only for LTE.
                    if ((NetworkType) this.$third == lte) {
                        long subtitleColor = ThemeColors2.mutedText;
                        long subtitleSize = F.c_2.B(11.5);
                        E1.u_2 subtitleWeight = E1.u_2.b0;
                        R0.p_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
                        C0.t0_2.b((String) this.$second, paddedModifier, subtitleColor, subtitleSize, subtitleWeight, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 199734, 0, 131024);
                    }
                    composer.p(false);
                    composer.Y(-1001272535);
                    // The flag adds an 8-unit spacer and then the button that calls the captured
                    // $fourth handler.
                    if (this.$flag) {
                        p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 8));
                        CommonUtils.ToneButton("Подключиться через LTE", ButtonTone.Accent, false, (H5.a_2) this.$fourth, composer, 54, 4);
                    }
                    composer.p(false);
                    // p(true) closes the node opened by c0 above.
                    composer.p(true);
                }
                return t5.z_2.a;
            }
            case 1: {
                F0.q_2 composer = (F0.q_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else {
                    String text;
                    // A true flag shows the login prompt, whatever subscription or device data is
                    // present.
                    if (this.$flag) {
                        text = "Войдите в свой аккаунт";
                    } else {
                        DeviceLookupSubscription subscription = (DeviceLookupSubscription) this.$first;
                        Integer daysLeft;
                        if (subscription != null && (daysLeft = subscription.daysLeft) != null) {
                            int days = daysLeft;
                            Instant now = Instant.now();
                            String remaining;
                            // One or more days is formatted as days. For 0 or fewer days the end
                            // date decides: null or unparsable gives "меньше суток", a date not
                            // after now gives "срок закончился", and a later date gives "осталось
                            // " plus the remaining time.
                            if (days >= 1) {
                                remaining = HomeScreenKt.formatDays(days);
                            } else {
                                String expiresAt = subscription.endDate;
                                if (expiresAt != null) {
                                    Instant expiry = HomeScreenKt.parseInstant(expiresAt);
                                    if (expiry != null) {
                                        // isAfter is negated, so an expiry exactly equal to now
                                        // counts as ended.
                                        remaining = !expiry.isAfter(now)
                                                ? "срок закончился"
                                                : u.b_2.f("осталось ", HomeScreenKt.remainingTime(expiresAt, now));
                                    } else {
                                        remaining = "меньше суток";
                                    }
                                } else {
                                    remaining = "меньше суток";
                                }
                            }
                            // For example, tariff "Pro" with 5 days left gives "Pro · " followed
                            // by formatDays(5).
                            text = subscription.tariffName + " · " + remaining;
                        } else {
                            DeviceLookupResponse response = (DeviceLookupResponse) this.$second;
                            // Without a usable subscription, the fallbacks are checked in order: a
                            // found lookup, then a previous device, then trial availability.
                            if (response != null && response.found) {
                                text = "Этот телефон уже привязан к аккаунту";
                            } else {
                                DevicePrevious previous = (DevicePrevious) this.$third;
                                // Only the kind "close" names the owner. When ownerName is null,
                                // the generic word "владелец" is used instead.
                                if (previous != null && I5.l_2.a(previous.kind, "close")) {
                                    String ownerName = previous.ownerName;
                                    text = "Только VPN · подпиской управляет "
                                            .concat(ownerName == null ? "владелец" : ownerName);
                                } else if (previous != null) {
                                    text = "Последний аккаунт на этом телефоне";
                                } else {
                                    DeviceAvailability availability = (DeviceAvailability) this.$fourth;
                                    // A null availability and a null trialDays both lead to the
                                    // generic text with no day count.
                                    text = (availability != null ? availability.trialDays : null) != null
                                            ? u.b_2.g("Нажмите «Подключить пробный» — доступ на ",
                                            HomeScreenKt.formatDays(availability.trialDays.intValue()),
                                            " без регистрации")
                                            : "Нажмите «Подключить пробный» — регистрация не нужна";
                                }
                            }
                        }
                    }
                    // Every branch ends in this single text call, which uses the same color and
                    // size.
                    C0.t0_2.b(text, null, ThemeColors2.softText, F.c_2.B(13.5), E1.u_2.b0, null, 0L, new L1.k_2(3), 0L, 0, false, 0, 0,
                            null, composer, 199680, 0, 130514);
                }
                return t5.z_2.a;
            }
            default: {
                F0.q_2 composer = (F0.q_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                    composer.R();
                } else if (this.$flag) {
                    F0.c0_2 firstState = (F0.c0_2) this.$first;
                    boolean firstValue = (Boolean) firstState.getValue();
                    F0.c0_2 secondState = (F0.c0_2) this.$second;
                    boolean secondValue = (Boolean) secondState.getValue();
                    composer.Y(-1746271574);
                    // The setter is rebuilt when composer.g reports that firstState changed or
                    // when the slot holds the empty marker F0.l_2.a; otherwise the stored one is
                    // reused.
                    boolean changed = composer.g(firstState);
                    Object handler = composer.L();
                    F0.X_2 empty = F0.l_2.a;
                    if (changed || handler == empty) {
                        handler = new ConsentSetterReference(firstState, secondState, (F0.c0_2) this.$third);
                        composer.j0(handler);
                    }
                    I5.j_2 function = (I5.j_2) handler;
                    composer.p(false);
                    H5.c_2 onChange = (H5.c_2) function;
                    composer.Y(5004770);
                    Object action = composer.L();
                    // This action is created only when the slot is empty and is not tied to a
                    // change check, so later compositions reuse the first instance.
                    if (action == empty) {
                        action = new StateActionRunner((F0.c0_2) this.$fourth, 20);
                        composer.j0(action);
                    }
                    H5.a_2 onClick = (H5.a_2) action;
                    composer.p(false);
                    // The two boolean values were read once at the start of this call and are
                    // passed to the row as they were then.
                    LinkList.AgreementRow(firstValue, secondValue, onChange, onClick, composer, 3072);
                }
                return t5.z_2.a;
            }
        }
    }
}

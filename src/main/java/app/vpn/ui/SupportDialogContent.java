/*
 * Supplies Jetpack Compose content for a support section or a TV dialog, with the variant fixed at
 * construction by kind and the only action, navigator, passed down to a row or to the dialog
 * buttons. Each invoke call takes the scope, the composer and the change flags, checks that the
 * scope is not null, and then either calls composer.R() or emits the content. Kind 0 builds three
 * advice rows and a note. The other two kinds build the same layout with different texts: a row
 * whose weighted column holds a title, a description, two steps and a QR code for a support
 * address. That address is built from the first cabinet host, or from a fixed default. Below come
 * the sheet buttons, and initial focus goes to a holder that the composer remembers.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.compose.HashUtils;
import app.cooldown.HostConfig;
import app.screen.CoreUtils;
import app.tv.ComposeComponentsKt;
import app.tv.SheetButtons;
import app.ui.home.HomeUiHelpers;
import app.util.CommonUtils;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import H5.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Compose content lambdas: kind 0 is the section with advice on restricted access,
// kind 1 the TV support dialog and any other kind the TV account-deletion dialog.
public final class SupportDialogContent implements Function3 {
    /**
     * Variant selector read on every invoke: 0 gives the advice section, 1 gives the support
     * dialog, and any other value gives the account-deletion dialog.
     */
    public final int kind;
    /**
     * Action handed to the support row's click slot in kind 0, and to SheetButtons in the two
     * dialog kinds.
     */
    public final Function0 navigator;

    /**
     * The navigator comes first and kind second, so callers must pass them in that order.
     */
    public SupportDialogContent(Function0 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    /**
     * The three arguments arrive untyped and are cast to the scope, the composer and an Int of
     * change flags; a wrong type fails with a ClassCastException. Each branch returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Shared empty modifier that the padding, size and weight modifiers below are built on.
        R0.m_2 emptyModifier = R0.m_2.a;
        Unit unit = Unit.INSTANCE;

        int changed;
        p0.t_2 boxScope;
        F0.q_2 composer;
        F0.q_2 composer2;

        // Each case repeats the same casts and the same non-null check, because each content block
        // is declared on a different receiver name: BracketSection or TvDialog.
        switch (kind) {
            case 0:
                boxScope = (p0.t_2) scopeArg;
                composer = (F0.q_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BracketSection");
                // The content is emitted unless the flags masked with 0x11 equal 16 and
                // composer.B() returns true. For example, changed 0x12 masks to 0x10, which is 16,
                // so B() decides; changed 0x13 masks to 17, so the rows are always emitted.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // Both advice rows use a 14 sp title and pass content built from
                    // OnboardingContent variants 23 and 24 as the slot; they take no click action.
                    CommonUtils.SettingsRow("Проверьте устройства антивирусом",
                            null, null, 0L, 0L, 14.0f, E1.u_2.d0,
                            N0.f_2.e(-1700536113, new OnboardingContent(23), composer), false,
                            0.0f, false, null, null, null,
                            0, null, composer, 115015686,
                            0, 65054);
                    CommonUtils.SettingsRow("Закройте программы, которые сами ходят в сеть",
                            null, null, 0L, 0L, 14.0f, E1.u_2.d0,
                            N0.f_2.e(13520632, new OnboardingContent(24), composer), false,
                            0.0f, false, null, null, null,
                            0, null, composer, 14352390,
                            0, 65310);
                    // This is the only row in the section with a subtitle, a click action
                    // (navigator) and the shared trailing content. This is why its trailing flag
                    // arguments differ from those of the two rows above.
                    CommonUtils.SettingsRow("Напишите в поддержку",
                            null, "Проверим и вернём доступ", 0L, 0L, 14.0f, E1.u_2.d0,
                            N0.f_2.e(-1925018665, new OnboardingContent(25), composer), false,
                            0.0f, false, navigator, null, null,
                            0, SupportSectionSingletons.trailingContent, composer, 14352774,
                            196608, 30490);
                    // The closing note under the rows is drawn in paleGold at 13.5 sp with a 19 sp
                    // line height. It states that paying for a plan does not lift the restriction.
                    C0.t0_2.b("Оплата тарифа ограничение не снимает. Срок подписки сохранится.",
                            androidx.compose.foundation.layout.a_2.m(emptyModifier, 0.0f, 10, 0.0f, 0.0f, 13),
                            ThemeColors2.paleGold, F.c_2.B(13.5d),
                            E1.u_2.b0, null, 0L, null,
                            F.c_2.C(19), 0,
                            false, 0, 0, null, composer,
                            199734, 6, 130000);
                    return Unit.INSTANCE;
                }
                return unit;
            case 1:
                boxScope = (p0.t_2) scopeArg;
                composer = (F0.q_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$TvDialog");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // The holder is created only when L() returns the sentinel F0.l_2.a, and it is
                    // then stored with j0. SheetButtons and InitialFocus below receive this same
                    // object.
                    composer.Y(1849434622);
                    composer2 = composer;
                    F0.q_2 composer3 = composer2;
                    Object remembered = composer3.L();
                    if (remembered == F0.l_2.a) {
                        remembered = new W0.s_2();
                        composer3.j0(remembered);
                    }
                    W0.s_2 textStyleHolder = (W0.s_2) remembered;
                    composer3.p(false);

                    // The outer row is measured with arrangement p0.i.a and alignment R0.c_2.g0.
                    // Its policy, locals, key hash and modifier are written to the node in this
                    // order before any child is emitted.
                    p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, R0.c_2.g0, composer3, 0x30);
                    int rowKeyHash = composer3.P;
                    F0.p0_2 rowLocals = composer3.m();
                    R0.p_2 rowModifier = R0.a_2.c(composer3, emptyModifier);

                    // The node is created through l(p1.j_2.b) when O_3 is true, and m0() is called
                    // otherwise.
                    composer3.c0();
                    if (composer3.O_3) {
                        composer3.l(p1.j_2.b);
                    } else {
                        composer3.m0();
                    }

                    p1.h_2 setPolicy = p1.j_2.f;
                    F0.c_2.z(composer3, setPolicy, rowPolicy);
                    p1.h_2 setLocals = p1.j_2.e;
                    F0.c_2.z(composer3, setLocals, rowLocals);

                    p1.h_2 setKeyHash = p1.j_2.g;
                    // The key hash is written only while O_3 is true or when the value returned by
                    // L() differs from rowKeyHash. Otherwise the stored value is kept.
                    if (composer3.O_3 || !Intrinsics.areEqual(composer3.L(), rowKeyHash)) {
                        HashUtils.setCompositeKeyHash(rowKeyHash, composer3, rowKeyHash, setKeyHash);
                    }

                    p1.h_2 setModifier = p1.j_2.d;
                    F0.c_2.z(composer3, setModifier, rowModifier);

                    R0.m_2 modifier = emptyModifier;
                    if (!(1.0f > 0.0f)) {
                        q0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set to true makes the text column take all the row width
                    // left over after its siblings.
                    LayoutWeightElement modifier2 = new LayoutWeightElement(1.0f, true);
                    F0.q_2 composer4 = composer3;
                    // The column repeats the node setup of the row, reusing the same policy,
                    // locals, key-hash and modifier setters, but with the weighted modifier
                    // instead of the empty one.
                    p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer4, 0);
                    int columnKeyHash = composer4.P;
                    F0.p0_2 columnLocals = composer4.m();
                    R0.p_2 columnModifier = R0.a_2.c(composer4, modifier2);

                    composer4.c0();
                    if (composer4.O_3) {
                        composer4.l(p1.j_2.b);
                    } else {
                        composer4.m0();
                    }

                    F0.c_2.z(composer4, setPolicy, columnPolicy);
                    F0.c_2.z(composer4, setLocals, columnLocals);
                    if (composer4.O_3 || !Intrinsics.areEqual(composer4.L(), columnKeyHash)) {
                        HashUtils.setCompositeKeyHash(columnKeyHash, composer4, columnKeyHash, setKeyHash);
                    }
                    F0.c_2.z(composer4, setModifier, columnModifier);

                    // The title and description ask the user to write from a phone, since typing
                    // on a TV is awkward. A 10 dp spacer then separates them from the step list.
                    ComposeComponentsKt.DialogTitle("Напишите нам с телефона", composer4, 6);
                    ComposeComponentsKt.DialogDescription("Печатать на телевизоре неудобно — поддержка отвечает в кабинете", null, composer4, 6);
                    p0.b_2.d(composer4, androidx.compose.foundation.layout.d_2.d(modifier, 10));
                    // The two steps tell the user to point the phone camera at the code, which
                    // opens the support chat in their cabinet. p(true) then closes the column.
                    ComposeComponentsKt.StepList(u5.o_2.h0(new String[]{"Наведите камеру телефона на код", "Откроется чат поддержки в вашем кабинете"}), 0.0f, composer4, 6, 2);
                    composer4.p(true);
                    // This 28 dp spacer sits between the text column and the QR code inside the
                    // row.
                    R0.p_2 spacer = androidx.compose.foundation.layout.d_2.l(modifier, 28);

                    p0.b_2.d(composer4, spacer);

                    // First cabinet host, or the default one when it cannot be read
                    Object host;
                    // Any Throwable from getCabinetUrls or from taking its first element is caught
                    // and wrapped as a Failure, so a broken host list never aborts the
                    // composition.
                    try {
                        host = (String) u5.n_2.C0(HostConfig.getCabinetUrls());
                    } catch (Throwable th) {
                        host = ResultKt.createFailure(th);
                    }
                    // Both a Failure and a null first entry lead to the default host, so the URL
                    // below always has a host.
                    String fallbackHost = (String) (host instanceof Failure ? null : host);
                    if (fallbackHost == null) {
                        fallbackHost = "cabinet.provider.example";
                    }
                    String url = CoreUtils.concat2("https://" + fallbackHost, "/support");

                    // The QR code is drawn with a size argument of 190. The p(true) after it
                    // closes the outer row.
                    ComposeComponentsKt.QrCode(url, 190, null, composer4, 0x30);
                    composer4.p(true);

                    // Variant 1 of SheetButtons gets the remembered holder and the navigator.
                    // ContentColumn then emits them below the row.
                    SheetButtons sheetBoundary = new SheetButtons(textStyleHolder, navigator, 1);
                    HomeUiHelpers.ContentColumn(N0.f_2.e(2010091133, sheetBoundary, composer4), composer4, 0x06);

                    // Initial focus is tied to the same holder that the sheet buttons received.
                    ComposeComponentsKt.InitialFocus(textStyleHolder, null, composer4, 0x06, 0x02);
                }
                return unit;
            // Any kind other than 0 or 1 reaches this branch. It is the same layout as kind 1,
            // with account-deletion texts, a different URL and SheetButtons variant 2.
            default:
                boxScope = (p0.t_2) scopeArg;
                composer = (F0.q_2) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$TvDialog");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    composer.Y(1849434622);
                    composer2 = composer;
                    F0.q_2 composer5 = composer2;
                    Object remembered = composer5.L();
                    if (remembered == F0.l_2.a) {
                        remembered = new W0.s_2();
                        composer5.j0(remembered);
                    }
                    W0.s_2 textStyleHolder = (W0.s_2) remembered;
                    composer5.p(false);

                    F0.q_2 composer6 = composer5;
                    p0.d0_2 rowPolicy2 = p0.c0_2.a(p0.i.a, R0.c_2.g0, composer6, 0x30);
                    int rowKeyHash2 = composer6.P;
                    F0.p0_2 rowLocals2 = composer6.m();
                    R0.p_2 rowModifier2 = R0.a_2.c(composer6, emptyModifier);

                    composer6.c0();
                    if (composer6.O_3) {
                        composer6.l(p1.j_2.b);
                    } else {
                        composer6.m0();
                    }

                    p1.h_2 setPolicy2 = p1.j_2.f;
                    F0.c_2.z(composer6, setPolicy2, rowPolicy2);
                    p1.h_2 setLocals2 = p1.j_2.e;
                    F0.c_2.z(composer6, setLocals2, rowLocals2);

                    p1.h_2 setKeyHash2 = p1.j_2.g;
                    if (composer6.O_3 || !Intrinsics.areEqual(composer6.L(), rowKeyHash2)) {
                        HashUtils.setCompositeKeyHash(rowKeyHash2, composer6, rowKeyHash2, setKeyHash2);
                    }

                    p1.h_2 setModifier2 = p1.j_2.d;
                    F0.c_2.z(composer6, setModifier2, rowModifier2);

                    R0.m_2 modifier3 = emptyModifier;
                    if (!(1.0f > 0.0f)) {
                        q0.a_2.a("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement modifier4 = new LayoutWeightElement(1.0f, true);
                    p0.s_2 columnPolicy2 = p0.r_2.a(p0.i.c, R0.c_2.i0, composer6, 0);
                    int columnKeyHash2 = composer6.P;
                    F0.p0_2 columnLocals2 = composer6.m();
                    R0.p_2 columnModifier2 = R0.a_2.c(composer6, modifier4);

                    composer6.c0();
                    if (composer6.O_3) {
                        composer6.l(p1.j_2.b);
                    } else {
                        composer6.m0();
                    }

                    F0.c_2.z(composer6, setPolicy2, columnPolicy2);
                    F0.c_2.z(composer6, setLocals2, columnLocals2);
                    if (composer6.O_3 || !Intrinsics.areEqual(composer6.L(), columnKeyHash2)) {
                        HashUtils.setCompositeKeyHash(columnKeyHash2, composer6, columnKeyHash2, setKeyHash2);
                    }
                    F0.c_2.z(composer6, setModifier2, columnModifier2);

                    // The title reads "account deletion", and the description says that support
                    // deletes the account and its data from a request sent by phone.
                    ComposeComponentsKt.DialogTitle("Удаление аккаунта", composer6, 6);
                    ComposeComponentsKt.DialogDescription("Аккаунт и данные удаляет поддержка — запрос отправляется с телефона", null, composer6, 6);
                    p0.b_2.d(composer6, androidx.compose.foundation.layout.d_2.d(modifier3, 10));
                    ComposeComponentsKt.StepList(u5.o_2.h0(new String[]{"Наведите камеру телефона на код", "Откроется обращение в поддержку с готовым запросом"}), 0.0f, composer6, 6, 2);
                    composer6.p(true);

                    R0.p_2 spacer2 = androidx.compose.foundation.layout.d_2.l(modifier3, 28);
                    p0.b_2.d(composer6, spacer2);

                    // First cabinet host, or the default one when it cannot be read
                    Object host2;
                    try {
                        host2 = (String) u5.n_2.C0(HostConfig.getCabinetUrls());
                    } catch (Throwable th2) {
                        host2 = ResultKt.createFailure(th2);
                    }
                    String fallbackHost2 = (String) (host2 instanceof Failure ? null : host2);
                    if (fallbackHost2 == null) {
                        fallbackHost2 = "cabinet.provider.example";
                    }
                    String url2 = CoreUtils.concat2("https://" + fallbackHost2, "/support?compose=delete-account");

                    ComposeComponentsKt.QrCode(url2, 190, null, composer6, 0x30);
                    composer6.p(true);

                    // Variant 2 of SheetButtons, combined with the same holder and navigator,
                    // tells these buttons apart from those of the plain support dialog.
                    SheetButtons sheetBoundary2 = new SheetButtons(textStyleHolder, navigator, 2);
                    HomeUiHelpers.ContentColumn(N0.f_2.e(-1769355714, sheetBoundary2, composer6), composer6, 0x06);

                    ComposeComponentsKt.InitialFocus(textStyleHolder, null, composer6, 0x06, 0x02);
                }
                return unit;
        }
    }

}

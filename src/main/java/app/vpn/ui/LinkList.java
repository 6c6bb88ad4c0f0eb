/*
 * Holds the privacy summary items and three composable functions for the agreement UI.
 * AgreementRow draws a checkbox row with a consent sentence and a "Подробнее" link;
 * AgreementDialog passes shared title and subtitle, an agree-button slot and a link section to
 * appDialog; SectionHeader draws a title above a smaller muted subtitle. Each function builds
 * change flags from its arguments and may skip drawing. At its end it stores a restart object
 * built from the same arguments in the scope returned by composer.t(), so any signature change has
 * to be carried into that object as well.
 */
package app.vpn.ui;

import app.common.GroupRestart;
import app.util3.CompatUtilsKt;
import util.HashUtils;
import java.util.List;

public abstract class LinkList {

    // Разделы сводки о собираемых данных: заголовок и пояснение.
    public static final List privacyItems = u5.o_2.h0(new t5.j_2[]{
            new t5.j_2("Аккаунт", "E-mail или Telegram, через которые вы входите, и данные подписки: тариф, срок, подключённые устройства. Нужны, чтобы вы пользовались своим доступом."),
            new t5.j_2("Устройство", "Хеш (необратимый отпечаток) системного идентификатора Android, идентификатор, который создаёт приложение, модель телефона, версия Android и IP-адрес, с которого создаётся аккаунт. Нужны, чтобы привязать устройство к аккаунту, соблюдать лимит устройств, выдавать пробный период один раз на устройство и защищать сервис от злоупотреблений."),
            new t5.j_2("Диагностика", "Журнал работы приложения уходит в поддержку, только когда вы сами нажимаете «Отправить отчёт»."),
            new t5.j_2("Чего мы не собираем", "Приложение не записывает, какие сайты и приложения вы открываете, и не читает содержимое трафика через VPN. Данные не продаются и не передаются для рекламы.")
    });

    /**
     * checked drives both the checkbox and the full-width row modifier. focused recolors the
     * checkbox and the consent sentence, and onMore is attached only to the link.
     */
    public static final void AgreementRow(boolean checked, boolean focused, H5.c_2 onCheckedChange, H5.a_2 onMore,
            F0.q_2 composer, int changed) {
        I5.l_2.e(onCheckedChange, "onCheckedChange");
        I5.l_2.e(onMore, "onMore");
        composer.a0(1305756605);
        // checked adds 4 or 2, focused adds 32 or 16, and onCheckedChange adds 256 or 128. onMore
        // adds no bit, so the 0x493 test, whose target 1170 is 0x492, also needs bit 0x400 from
        // the caller's changed and bit 0x01 clear.
        int dirty = changed | (composer.h(checked) ? 4 : 2) | (composer.h(focused) ? 32 : 16)
                | (composer.i(onCheckedChange) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            R0.m_2 modifier = R0.m_2.a;
            // checked and onCheckedChange go on the outer row modifier rather than the checkbox,
            // so the whole row width carries them.
            R0.p_2 toggleModifier = androidx.compose.foundation.selection.f_2.a(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), checked, new x1.f_2(1), onCheckedChange);
            // gap is used both for the row's bottom and end padding and for the link's top
            // padding.
            float gap = 4;
            R0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.m(toggleModifier, 0.0F, 0.0F, gap, gap, 3);
            R0.g_2 verticalAlignment = R0.c_2.f0;
            p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            F0.p0_2 rowLocals = composer.m();
            R0.p_2 rowMaterialized = R0.a_2.c(composer, rowModifier);
            p1.k_2.U.getClass();
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            p1.h_2 setMeasurePolicy = p1.j_2.f;
            F0.c_2.z(composer, setMeasurePolicy, rowPolicy);
            p1.h_2 setLocals = p1.j_2.e;
            F0.c_2.z(composer, setLocals, rowLocals);
            p1.h_2 setKeyHash = p1.j_2.g;
            // As in the column below, the hash is written only when composer.O_3 is set or
            // composer.L() differs from it.
            if (composer.O_3 || !I5.l_2.a(composer.L(), rowKeyHash)) {
                HashUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            p1.h_2 setModifier = p1.j_2.d;
            F0.c_2.z(composer, setModifier, rowMaterialized);
            float inset = 12;
            // The checkbox takes checked, the checked flag bits (dirty & 0xe) with 0x30 added, and
            // a color of AppColors.focus() when focused or AppColors.textMuted() otherwise.
            C0.q_2.a(checked, androidx.compose.foundation.layout.a_2.l(modifier, 2, inset, inset, inset), false,
                    C0.g0_2.c(AppColors.accent(), focused ? AppColors.focus() : AppColors.textMuted(), Y0.p_2.c, composer),
                    composer, dirty & 0xe | 0x30);
            R0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 13, 0.0F, 0.0F, 13);
            p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
            int columnKeyHash = composer.P;
            F0.p0_2 columnLocals = composer.m();
            R0.p_2 columnMaterialized = R0.a_2.c(composer, columnModifier);
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, setMeasurePolicy, columnPolicy);
            F0.c_2.z(composer, setLocals, columnLocals);
            if (composer.O_3 || !I5.l_2.a(composer.L(), columnKeyHash)) {
                HashUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            F0.c_2.z(composer, setModifier, columnMaterialized);
            E1.m_2 font;
            // The consent sentence uses AppColors.focus() when focused and
            // AppColors.textSecondary() otherwise. font is assigned inside this call and reused
            // for the link style.
            C0.t0_2.b("Принимаю пользовательское соглашение и политику конфиденциальности",
                    null, focused ? AppColors.focus() : AppColors.textSecondary(), F.c_2.C(13), null, null, 0L, null,
                    F.c_2.C(18), 0, false, 0, 0,
                    new A1.O_2(0L, 0L, null, font = VariableFonts.variableFamily, 0L, 0, 0L, 16777183), composer, 3078, 6, 64498);
            long linkColor = AppColors.link();
            long linkSize = F.c_2.C(13);
            E1.u_2 linkWeight = E1.u_2.c0;
            A1.O_2 linkStyle = new A1.O_2(0L, 0L, null, font, 0L, 0, 0L, 16777183);
            // Only this link calls onMore; it sits under the consent sentence with gap as its top
            // padding.
            C0.t0_2.b("Подробнее",
                    l4.b_2.J(androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, gap, 0.0F, 0.0F, 13),
                            false, null, 0, null, null, onMore, 31),
                    linkColor, linkSize, linkWeight, null, 0L, null, 0L, 0, false, 0, 0, linkStyle, composer, 199686, 0,
                    65488);
            // These two closes match the column and then the row opened above, in that order.
            composer.p(true);
            composer.p(true);
        }
        // When composer.t() returns null, nothing is stored; otherwise its d field gets an
        // AgreementRowRestart holding the same five arguments.
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new AgreementRowRestart(checked, focused, onCheckedChange, onMore, changed);
        }
    }

    /**
     * onDismiss is passed first to appDialog, onAgree goes into ButtonsContent with the constant
     * 6, and onOpenLink reaches SupportSectionContent as a reference to its m method.
     */
    public static final void AgreementDialog(H5.a_2 onAgree, H5.c_2 onOpenLink, H5.a_2 onDismiss, F0.q_2 composer,
            int changed) {
        I5.l_2.e(onAgree, "onAgree");
        I5.l_2.e(onOpenLink, "onOpenLink");
        I5.l_2.e(onDismiss, "onDismiss");
        composer.a0(1982313523);
        // Only onAgree (4 or 2) and onOpenLink (32 or 16) add bits. The 0x93 mask must equal 146,
        // which is 0x92, so onDismiss has no effect on skipping.
        if ((((composer.i(onAgree) ? 4 : 2) | changed | (composer.i(onOpenLink) ? 32 : 16)) & 0x93) == 146
                && composer.B()) {
            composer.R();
        } else {
            CompatUtilsKt.appDialog(onDismiss, AgreementSingletons.title, AgreementSingletons.subtitle,
                    N0.f_2.e(496347366, new ButtonsContent(onAgree, 6), composer),
                    N0.f_2.e(22321383, new SupportSectionContent(0, (H5.Function1) onOpenLink::m), composer), composer, 28086, 0);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            // GroupRestart gets the three callbacks, changed and the constant 2.
            scope.d = new GroupRestart(onAgree, onOpenLink, onDismiss, changed, 2);
        }
    }

    public static final void SectionHeader(String title, String subtitle, F0.q_2 composer, int changed) {
        composer.a0(1342795119);
        // title adds 4 or 2 and subtitle adds 32 or 16. Drawing is skipped when the 0x13 mask
        // equals 18, meaning bits 0x10 and 0x02 set and 0x01 clear, and composer.B() is true.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.g(subtitle) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            R0.m_2 modifier = R0.m_2.a;
            R0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), 0.0F, 14, 0.0F, 0.0F, 13);
            p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
            int keyHash = composer.P;
            F0.p0_2 locals = composer.m();
            R0.p_2 materialized = R0.a_2.c(composer, columnModifier);
            p1.k_2.U.getClass();
            p1.i constructor = p1.j_2.b;
            composer.c0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, p1.j_2.f, columnPolicy);
            F0.c_2.z(composer, p1.j_2.e, locals);
            p1.h_2 setKeyHash = p1.j_2.g;
            if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
                HashUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            F0.c_2.z(composer, p1.j_2.d, materialized);
            E1.m_2 font;
            // The title uses size 15, weight E1.u_2.c0 and AppColors.textPrimary(), with the
            // title's flag bits (dirty & 0xe) passed along.
            C0.t0_2.b(title, null, AppColors.textPrimary(), F.c_2.C(15), E1.u_2.c0, null, 0L, null, 0L, 0, false, 0, 0,
                    new A1.O_2(0L, 0L, null, font = VariableFonts.variableFamily, 0L, 0, 0L, 16777183), composer,
                    dirty & 0xe | 0x30c00, 0, 65490);
            long subtitleColor = AppColors.textMuted();
            long subtitleSize = F.c_2.B(13.5);
            long lineHeight = F.c_2.C(19);
            C0.t0_2.b(subtitle, androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 4, 0.0F, 0.0F, 13),
                    subtitleColor, subtitleSize, null, null, 0L, null, lineHeight, 0, false, 0, 0,
                    new A1.O_2(0L, 0L, null, font, 0L, 0, 0L, 16777183), composer, dirty >> 3 & 0xe | 0xc30, 6,
                    64496);
            composer.p(true);
        }
        F0.v0_2 scope = composer.t();
        if (scope != null) {
            // ScreenLambda2 gets changed, the constant 0, title and subtitle, which restarts
            // SectionHeader with the same text.
            scope.d = new ScreenLambda2(changed, 0, title, subtitle);
        }
    }
}

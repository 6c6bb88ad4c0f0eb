/*
 * Renders one of eight small composable bodies, selected by kind, each driven by the single state
 * passed to the constructor. Five kinds build a secondary button whose click handler is created
 * once per slot from that state with a fixed mode number. One kind builds a box with a pointer
 * input handler and a download icon. One lays out headings and descriptions of what a report
 * sends, followed by the state's text when it is non-null. The last shows a send-button label that
 * switches while the state is true.
 */
package app.vpn.ui;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;

import app.util3.CompatUtilsKt;
import app.vpn.ui.PointerHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.util.CommonUtils;

public final class ScreenContent implements H5.Function2 {
    // Selects which composable body this instance renders.
    public final int kind;
    /**
     * The value type depends on kind: kind 5 reads it as a nullable String and kind 6 as a
     * Boolean. The other kinds only hand it to their remembered handlers. A state of the wrong
     * type throws on the cast.
     */
    public final MutableState $statusText$delegate;

    /**
     * The kind is fixed for the life of the instance. Any value other than 0 to 6 falls to the
     * default button branch.
     */
    public ScreenContent(MutableState mutableState, int i) {
        this.kind = i;
        this.$statusText$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerImpl $composer = (ComposerImpl) obj;
                // When the change mask reports unchanged inputs and the composer is skipping, the
                // previous output is reused. Every branch below repeats this check.
                if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The click runner is built only when the remembered slot still holds the
                    // initial marker, which happens on first composition. Later passes hand
                    // secondaryButton the same instance.
                    $composer.startReplaceGroup(5004770);
                    Object remembered = $composer.rememberedValue();
                    if (remembered == F0.l_2.a) {
                        // This uses StateActionRunner in mode 5. Case 1 uses the same class with
                        // mode 15, so the two buttons act differently on the same state.
                        remembered = new StateActionRunner((F0.c0_2) this.$statusText$delegate, 5);
                        $composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    $composer.p(false);
                    // The button receives the remembered handler and a fixed composable for its
                    // content.
                    CompatUtilsKt.secondaryButton(onClick, ComposableHolders.expandedContent, (F0.q_2) $composer, 54);
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl $composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    $composer2.startReplaceGroup(5004770);
                    Object remembered = $composer2.rememberedValue();
                    // The remembered handler is never rebuilt, so if a different state object is
                    // passed in later, this handler keeps acting on the first one it captured.
                    if (remembered == F0.l_2.a) {
                        remembered = new StateActionRunner((F0.c0_2) this.$statusText$delegate, 15);
                        $composer2.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    $composer2.p(false);
                    CompatUtilsKt.secondaryButton(onClick, ComposableSingletons.titleStyle, (F0.q_2) $composer2, 54);
                }
                return Unit.INSTANCE;
            case 2:
                ComposerImpl $composer3 = (ComposerImpl) obj;
                int skipBits = ((Number) obj2).intValue() & 3;
                Unit unit = Unit.INSTANCE;
                if (skipBits == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    R0.m_2 modifierCompanion = R0.m_2.a;
                    $composer3.startReplaceGroup(5004770);
                    Object remembered = $composer3.rememberedValue();
                    // The pointer handler is remembered once and attached with Unit as its key, so
                    // pointer input is not restarted on recomposition.
                    if (remembered == F0.l_2.a) {
                        remembered = new A0.j0_2(5, this.$statusText$delegate);
                        $composer3.updateRememberedValue(remembered);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
                    $composer3.p(false);
                    Modifier modifier = j1.z_2.a(modifierCompanion, unit, handler);
                    // A box node is emitted by hand. Its measure policy, composition locals, key
                    // hash and modifier are written before the icon is placed as its child.
                    MeasurePolicy boxPolicy = p0.n_2.d(R0.c_2.W, false);
                    int keyHash = $composer3.P;
                    F0.p0_2 localMap = $composer3.m();
                    Modifier materialized = R0.a_2.c($composer3, modifier);
                    p1.k_2.U.getClass();
                    p1.i nodeFactory = p1.j_2.b;
                    $composer3.startReusableNode();
                    if ($composer3.O_3) {
                        $composer3.createNode(nodeFactory);
                    } else {
                        $composer3.useNode();
                    }
                    F0.c_2.z($composer3, p1.j_2.f, boxPolicy);
                    F0.c_2.z($composer3, p1.j_2.e, localMap);
                    p1.h_2 setKeyHash = p1.j_2.g;
                    if ($composer3.O_3 || !Intrinsics.areEqual($composer3.rememberedValue(), keyHash)) {
                        f.d_2.t(keyHash, $composer3, keyHash, setKeyHash);
                    }
                    F0.c_2.z($composer3, p1.j_2.d, materialized);
                    // The download icon is the box's only child. The following p(true) closes the
                    // node.
                    CommonUtils.IconTile(IconSet.Download, null, 0L, 0L, $composer3, 6, 14);
                    $composer3.p(true);
                }
                return unit;
            case 3:
                ComposerImpl $composer4 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                } else {
                    $composer4.startReplaceGroup(5004770);
                    Object remembered = $composer4.rememberedValue();
                    if (remembered == F0.l_2.a) {
                        // BoolStateSetter modes 9, 10 and 11 serve case 3, case 4 and the default
                        // branch, each paired with a different button content.
                        remembered = new BoolStateSetter((F0.c0_2) this.$statusText$delegate, 9);
                        $composer4.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    $composer4.p(false);
                    CompatUtilsKt.secondaryButton(onClick, ComposableSingletons2.composable12, (F0.q_2) $composer4, 54);
                }
                return Unit.INSTANCE;
            case 4:
                ComposerImpl $composer5 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer5.getSkipping()) {
                    $composer5.skipToGroupEnd();
                } else {
                    $composer5.startReplaceGroup(5004770);
                    Object remembered = $composer5.rememberedValue();
                    if (remembered == F0.l_2.a) {
                        remembered = new BoolStateSetter((F0.c0_2) this.$statusText$delegate, 10);
                        $composer5.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    $composer5.p(false);
                    CompatUtilsKt.secondaryButton(onClick, ComposableSingletons2.composable16, (F0.q_2) $composer5, 54);
                }
                return Unit.INSTANCE;
            case 5:
                ComposerImpl $composer6 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer6.getSkipping()) {
                    $composer6.skipToGroupEnd();
                } else {
                    R0.m_2 modifierCompanion = R0.m_2.a;
                    p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, $composer6, 0);
                    int keyHash = $composer6.P;
                    F0.p0_2 localMap = $composer6.m();
                    Modifier materialized = R0.a_2.c($composer6, modifierCompanion);
                    p1.k_2.U.getClass();
                    p1.i nodeFactory = p1.j_2.b;
                    $composer6.startReusableNode();
                    if ($composer6.O_3) {
                        $composer6.createNode(nodeFactory);
                    } else {
                        $composer6.useNode();
                    }
                    F0.c_2.z($composer6, p1.j_2.f, columnPolicy);
                    F0.c_2.z($composer6, p1.j_2.e, localMap);
                    p1.h_2 setKeyHash = p1.j_2.g;
                    if ($composer6.O_3 || !Intrinsics.areEqual($composer6.rememberedValue(), keyHash)) {
                        f.d_2.t(keyHash, $composer6, keyHash, setKeyHash);
                    }
                    F0.c_2.z($composer6, p1.j_2.d, materialized);
                    // Each heading passes a style argument that its body text leaves at default.
                    // The three sections say what will be sent (app and VPN log, app and Android
                    // versions, phone model, connection mode and network details) and what will
                    // not be sent (the connection profile with server keys, and traffic contents).
                    // The third says a support request with a report code will be opened, or the
                    // report added to an existing open request.
                    C0.t0_2.b("Что уйдёт", null, 0L, 0L, E1.u_2.d0, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 196614, 0, 131038);
                    C0.t0_2.b("Журнал работы приложения и VPN, версия приложения и Android, модель телефона, режим подключения и сведения о сети.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 131070);
                    // A 12-unit spacer separates each heading-and-body pair. The same spacer also
                    // comes before the status text.
                    p0.b_2.d($composer6, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 12.0f));
                    C0.t0_2.b("Что не уйдёт", null, 0L, 0L, E1.u_2.d0, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 196614, 0, 131038);
                    C0.t0_2.b("Профиль подключения с ключами серверов и содержимое вашего трафика.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 131070);
                    p0.b_2.d($composer6, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 12.0f));
                    C0.t0_2.b("Откроем обращение в поддержку", null, 0L, 0L, E1.u_2.d0, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 196614, 0, 131038);
                    C0.t0_2.b("Создадим обращение с кодом отчёта. Если у вас уже есть открытое обращение, добавим отчёт в него. Затем откроется вкладка «Кабинет» с перепиской — там можно описать проблему и получить ответ.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 131070);
                    // The state holds a nullable status line. When it is null, neither the extra
                    // spacer nor the text is emitted.
                    String str = (String) this.$statusText$delegate.getValue();
                    // The conditional block sits in its own replace group, so switching between
                    // null and non-null changes only this part.
                    $composer6.startReplaceGroup(-488260072);
                    if (str != null) {
                        p0.b_2.d($composer6, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 12.0f));
                        // The status line is drawn in Palette.status with its own style, unlike
                        // the body texts above.
                        C0.t0_2.b(str, null, Palette.status, 0L, E1.u_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 196608, 0, 131034);
                    }
                    $composer6.p(false);
                    // p(false) closes the conditional group first, then p(true) closes the layout
                    // node.
                    $composer6.p(true);
                }
                return Unit.INSTANCE;
            case 6:
                ComposerImpl $composer7 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer7.getSkipping()) {
                    $composer7.skipToGroupEnd();
                } else {
                    // While the boolean state is true the label reads "Sending…"; otherwise it
                    // reads "Send and open request". Example: a state of true gives the sending
                    // label.
                    C0.t0_2.b(((Boolean) this.$statusText$delegate.getValue()).booleanValue() ? "Отправляем…" : "Отправить и открыть обращение", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer7, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl $composer8 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $composer8.getSkipping()) {
                    $composer8.skipToGroupEnd();
                } else {
                    $composer8.startReplaceGroup(5004770);
                    Object remembered = $composer8.rememberedValue();
                    if (remembered == F0.l_2.a) {
                        remembered = new BoolStateSetter((F0.c0_2) this.$statusText$delegate, 11);
                        $composer8.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    $composer8.p(false);
                    CompatUtilsKt.secondaryButton(onClick, ComposableSingletons2.composable04, (F0.q_2) $composer8, 54);
                }
                return Unit.INSTANCE;
        }
    }

}

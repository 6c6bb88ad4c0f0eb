/*
 * Draws the delete button of one routing-rule row: a clickable box sized with 44 holding a Close
 * icon sized 14 and tinted ThemeColors2.mutedTeal. The click action wraps onDelete in a
 * LazyProvider. The click label is a fixed Russian prefix followed by payload.value. classId,
 * taken from the constructor's last argument, picks one of the two branches of j. The branches
 * differ only in how the label string is built and in the LazyProvider code: 19 in case 0, 20 in
 * the other.
 */
package app.vpn.ui;

import app.camera.quirks.AppSupport;
import app.camera.quirks.LazyProvider;
import app.util4.AppUtils;
import com.welvarel.vpn.api.RoutingRulePayload;
import nodes.HashUtils;
import strings.HashHelper;

public final class DeleteRuleRow implements H5.f_2 {
    /**
     * 0 takes the first case of j, and any other value takes the default case.
     */
    public final int classId;
    public final RoutingRulePayload payload;
    public final H5.a_2 onDelete;

    public DeleteRuleRow(RoutingRulePayload payload, H5.a_2 onDelete, int i) {
        this.classId = i;
        this.payload = payload;
        this.onDelete = onDelete;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        String concatWith;
        switch (this.classId) {
            case 0:
                p0.e0_2 bracketScope = (p0.e0_2) obj;
                F0.q_2 composer = (F0.q_2) obj2;
                int flags = ((Number) obj3).intValue();
                I5.l_2.e(bracketScope, "$this$BracketRow");
                // The body is skipped and R() called instead only when flags & 17 equals 16 and
                // composer.B() returns true. For example, flags 17 always draws.
                if ((flags & 17) != 16 || !composer.B()) {
                    R0.m_2 mod = R0.m_2.a;
                    R0.p_2 mod2 = androidx.compose.foundation.layout.d_2.i(mod, 44);
                    RoutingRulePayload routingRulePayload = this.payload;
                    // This case joins the prefix and payload.value through HashHelper.concatWith,
                    // while the default case builds the same parts with a StringBuilder.
                    concatWith = HashHelper.concatWith("Удалить правило ", routingRulePayload.value);
                    composer.Y(5004770);
                    H5.a_2 onClick = this.onDelete;
                    boolean changed = composer.g(onClick);
                    Object nextSlot = composer.L();
                    // The LazyProvider around onDelete is rebuilt and stored with j0 only when
                    // composer.g(onClick) reports a change or the slot read by L() holds the
                    // F0.l_2.a marker. Otherwise the stored provider is reused on later passes.
                    if (changed || nextSlot == F0.l_2.a) {
                        nextSlot = new LazyProvider(onClick, 19);
                        composer.j0(nextSlot);
                    }
                    composer.p(false);
                    // The remembered provider becomes the click action, passed with the label to
                    // AppUtils.hapticClickable on the 44-sized modifier.
                    R0.p_2 clickable = AppUtils.hapticClickable(mod2, false, concatWith, 0, null, null, (H5.a_2) nextSlot, 29);
                    n1.H_2 materialize = p0.n_2.d(R0.c_2.a0, false);
                    int compositeKeyHash = composer.P;
                    F0.p0_2 currentCompositionLocalMap = composer.m();
                    R0.p_2 materialize2 = R0.a_2.c(composer, clickable);
                    p1.k_2.U.getClass();
                    p1.i constructor = p1.j_2.b;
                    composer.c0();
                    // When composer.O_3 is true, l() is called with p1.j_2.b; otherwise m0() is
                    // called. Each pass takes exactly one of the two.
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, p1.j_2.f, materialize);
                    F0.c_2.z(composer, p1.j_2.e, currentCompositionLocalMap);
                    p1.h_2 block = p1.j_2.g;
                    // setCompositeKeyHash runs when O_3 is true or the value read by L() differs
                    // from compositeKeyHash. A matching stored value skips the call.
                    if (composer.O_3 || !I5.l_2.a(composer.L(), compositeKeyHash)) {
                        HashUtils.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, block);
                    }
                    F0.c_2.z(composer, p1.j_2.d, materialize2);
                    R0.m_2 modifier = mod;
                    // The icon gets a 14 modifier inside the 44 box. On this path, c0() is matched
                    // by p(true) right after, as Y() was matched by p(false) earlier.
                    AppSupport.renderIcon(IconSet.Close, ThemeColors2.mutedTeal, androidx.compose.foundation.layout.d_2.i(modifier, 14), 0.0f, composer, 390, 8);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return t5.z_2.a;
            default:
                // Repeats case 0's steps in the same order. Only the StringBuilder label and the
                // LazyProvider code 20 differ.
                p0.e0_2 bracketScope2 = (p0.e0_2) obj;
                F0.q_2 composer2 = (F0.q_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                I5.l_2.e(bracketScope2, "$this$BracketRow");
                if ((flags2 & 17) != 16 || !composer2.B()) {
                    R0.m_2 mod = R0.m_2.a;
                    R0.p_2 sizedModifier = androidx.compose.foundation.layout.d_2.i(mod, 44);
                    RoutingRulePayload routingRulePayload = this.payload;
                    StringBuilder sb = new StringBuilder();
                    sb.append("Удалить правило ");
                    Object ruleValue = routingRulePayload.value;
                    sb.append(ruleValue);
                    concatWith = sb.toString();
                    composer2.Y(5004770);
                    H5.a_2 onDeleteClick = this.onDelete;
                    boolean changed2 = composer2.g(onDeleteClick);
                    Object rememberedClick = composer2.L();
                    if (changed2 || rememberedClick == F0.l_2.a) {
                        rememberedClick = new LazyProvider(onDeleteClick, 20);
                        composer2.j0(rememberedClick);
                    }
                    composer2.p(false);
                    R0.p_2 clickable2 = AppUtils.hapticClickable(sizedModifier, false, concatWith, 0, null, null, (H5.a_2) rememberedClick, 29);
                    n1.H_2 materialize3 = p0.n_2.d(R0.c_2.a0, false);
                    int compositeKeyHash2 = composer2.P;
                    F0.p0_2 localMap = composer2.m();
                    R0.p_2 materialized = R0.a_2.c(composer2, clickable2);
                    p1.k_2.U.getClass();
                    p1.i constructor2 = p1.j_2.b;
                    composer2.c0();
                    if (composer2.O_3) {
                        composer2.l(constructor2);
                    } else {
                        composer2.m0();
                    }
                    F0.c_2.z(composer2, p1.j_2.f, materialize3);
                    F0.c_2.z(composer2, p1.j_2.e, localMap);
                    p1.h_2 block2 = p1.j_2.g;
                    if (composer2.O_3 || !I5.l_2.a(composer2.L(), compositeKeyHash2)) {
                        HashUtils.setCompositeKeyHash(compositeKeyHash2, composer2, compositeKeyHash2, block2);
                    }
                    F0.c_2.z(composer2, p1.j_2.d, materialized);
                    R0.m_2 modifier2 = mod;
                    AppSupport.renderIcon(IconSet.Close, ThemeColors2.mutedTeal, androidx.compose.foundation.layout.d_2.i(modifier2, 14), 0.0f, composer2, 390, 8);
                    composer2.p(true);
                } else {
                    composer2.R();
                }
                return t5.z_2.a;
        }
    }
}

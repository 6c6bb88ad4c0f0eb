/*
 * Lays out the home screen inside a BoxWithConstraints. It reads the available width, derives a
 * spacing value from the three integer slots, and emits nested layout nodes for the access button,
 * an optional header, the footer and the action button. The derived value fRemainingDp feeds both
 * GraphicsScaleBlock and the footer. secondSlot and thirdSlot go to IntSetterFunction instances on
 * the nodes of the access button and the action button, and firstSlot goes to GraphicsScaleBlock.
 * The width computation reads all three slots on each call of j.
 */
package app.vpn.ui;

public final class HomeLayoutContent implements H5.f_2 {
    /**
     * This is the starting spacing. j keeps it unless all three slots are nonzero and less room
     * than this remains.
     */
    public final float padding;
    public final M1.c_2 layoutInfo;
    public final float gap;
    public final F0.i0_2 firstSlot;
    public final F0.i0_2 secondSlot;
    public final F0.i0_2 thirdSlot;
    public final ConnectionStatus slotSpec;
    public final H5.a_2 onBack;
    /**
     * header may be null; when it is, the header node is skipped but its surrounding group calls
     * still run.
     */
    public final N0.e_2 header;
    public final N0.e_2 footer;
    public final N0.e_2 actionButton;
    /**
     * Passed only to actionButton, together with the column scope.
     */
    public final boolean enabled;

    public HomeLayoutContent(float padding, M1.c_2 layoutInfo, float gap, F0.i0_2 firstSlot, F0.i0_2 secondSlot, F0.i0_2 thirdSlot, ConnectionStatus slotSpec, H5.a_2 onBack, N0.e_2 header, N0.e_2 footer, N0.e_2 actionButton, boolean enabled) {
        this.padding = padding;
        this.layoutInfo = layoutInfo;
        this.gap = gap;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.slotSpec = slotSpec;
        this.onBack = onBack;
        this.header = header;
        this.footer = footer;
        this.actionButton = actionButton;
        this.enabled = enabled;
    }

    @Override
    public final Object j(Object receiver, Object composerObj, Object changed) {
        androidx.compose.foundation.layout.c_2 BoxWithConstraints = (androidx.compose.foundation.layout.c_2) receiver;
        F0.q_2 composer = (F0.q_2) composerObj;
        int intValue = ((Number) changed).intValue();
        I5.l_2.e(BoxWithConstraints, "$this$BoxWithConstraints");
        // Bit 4 or 2 is merged into changed only when the bits under mask 6 are clear. R is called
        // instead of the body only when the masked result equals 18 and composer.B() holds.
        // Example: changed 0 with g false gives 2, and 2 & 0x13 is 2, so the layout runs; changed
        // 18 stays 18, so B decides.
        if ((((intValue & 6) == 0 ? intValue | (composer.g(BoxWithConstraints) ? 4 : 2) : intValue) & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            // maxWidth bounds the spacing computation and is also used in the second node's
            // modifier.
            float maxWidth = BoxWithConstraints.b();
            int firstValue = this.firstSlot.f();
            float fRemainingDp = this.padding;
            if (firstValue != 0 && this.secondSlot.f() != 0 && this.thirdSlot.f() != 0) {
                int secondValue = this.secondSlot.f();
                int value = this.thirdSlot.f() + secondValue;
                // Example: maxWidth 400, n0 of the slot sum giving 200, gap 16 and DefaultHaloSize
                // 100 leave 400 - 200 - 32 - 100 - 1 = 67. With padding 80 the spacing becomes 67
                // if that is at least DefaultDimAlpha and 0 otherwise; with padding 60 it stays
                // 60.
                float remaining = maxWidth - this.layoutInfo.n0(this.firstSlot.f() + value) - 2 * this.gap - HomeScreenKt.DefaultHaloSize - 1;
                // Shrink to the space left once all slots are measured, or collapse below the minimum
                if (Float.compare(remaining, fRemainingDp) < 0) {
                    if (Float.compare(remaining, HomeScreenKt.DefaultDimAlpha) >= 0) {
                        fRemainingDp = remaining;
                    } else {
                        fRemainingDp = 0;
                    }
                }
            }
            R0.m_2 MatchParent = R0.m_2.a;
            R0.p_2 scrollModifier = F.c_2.Y(androidx.compose.foundation.layout.d_2.c, F.c_2.P(composer));
            p0.c_2 arrangement = p0.i.c;
            R0.f_2 alignment = R0.c_2.i0;
            p0.s_2 BoxMeasurePolicy = p0.r_2.a(arrangement, alignment, composer, 0);
            // Each node reads composer.P and composer.m() before it starts. It then supplies the
            // policy, local map, key hash and modifier through the four NodeBlock values in that
            // order, and every later node repeats this sequence.
            int CompoundKeyHash = composer.P;
            F0.p0_2 localMap = composer.m();
            R0.p_2 clickHandlerMaterialize = R0.a_2.c(composer, scrollModifier);
            p1.i ModifierNodeFactory = p1.j_2.b;
            // Emit a layout node: create it while inserting, otherwise reuse the existing one
            composer.c0();
            if (composer.O_3) {
                composer.l(ModifierNodeFactory);
            } else {
                composer.m0();
            }
            p1.h_2 NodeBlock = p1.j_2.f;
            F0.c_2.z(composer, NodeBlock, BoxMeasurePolicy);
            p1.h_2 NodeBlock2 = p1.j_2.e;
            F0.c_2.z(composer, NodeBlock2, localMap);
            p1.h_2 NodeBlock3 = p1.j_2.g;
            // NodeBlock3 runs only while O_3 is set or when composer.L() no longer matches the
            // hash read before the node began.
            if (composer.O_3 || !I5.l_2.a(composer.L(), CompoundKeyHash)) {
                f.d_2.t(CompoundKeyHash, composer, CompoundKeyHash, NodeBlock3);
            }
            p1.h_2 NodeBlock4 = p1.j_2.d;
            F0.c_2.z(composer, NodeBlock4, clickHandlerMaterialize);
            // Every later node is nested inside this second node, whose modifier is built from
            // maxWidth.
            R0.p_2 r5 = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.c(MatchParent, 1.0F), maxWidth, 0.0F, 2);
            p0.s_2 BoxMeasurePolicy2 = p0.r_2.a(p0.i.e, alignment, composer, 6);
            int CompoundKeyHash2 = composer.P;
            F0.p0_2 localMap2 = composer.m();
            R0.p_2 clickHandlerMaterialize2 = R0.a_2.c(composer, r5);
            composer.c0();
            if (composer.O_3) {
                composer.l(ModifierNodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, NodeBlock, BoxMeasurePolicy2);
            F0.c_2.z(composer, NodeBlock2, localMap2);
            if (composer.O_3 || !I5.l_2.a(composer.L(), CompoundKeyHash2)) {
                f.d_2.t(CompoundKeyHash2, composer, CompoundKeyHash2, NodeBlock3);
            }
            F0.c_2.z(composer, NodeBlock4, clickHandlerMaterialize2);
            // Y(5004770) and p(false) bracket the lookup. The IntSetterFunction for secondSlot is
            // built and passed to j0 only when composer.L() returns emptyMarker; otherwise the
            // returned value is cast and reused.
            composer.Y(5004770);
            Object objRememberedValue2 = composer.L();
            F0.X_2 emptyMarker = F0.l_2.a;
            if (objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new IntSetterFunction(0, this.secondSlot);
                composer.j0(objRememberedValue2);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) objRememberedValue2;
            composer.p(false);
            R0.p_2 clickHandlerE2 = androidx.compose.ui.layout.a_2.e(MatchParent, function1);
            p0.s_2 BoxMeasurePolicy3 = p0.r_2.a(arrangement, alignment, composer, 0);
            int CompoundKeyHash3 = composer.P;
            F0.p0_2 localMap3 = composer.m();
            R0.p_2 clickHandlerMaterialize3 = R0.a_2.c(composer, clickHandlerE2);
            composer.c0();
            if (composer.O_3) {
                composer.l(ModifierNodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, NodeBlock, BoxMeasurePolicy3);
            F0.c_2.z(composer, NodeBlock2, localMap3);
            if (composer.O_3 || !I5.l_2.a(composer.L(), CompoundKeyHash3)) {
                f.d_2.t(CompoundKeyHash3, composer, CompoundKeyHash3, NodeBlock3);
            }
            F0.c_2.z(composer, NodeBlock4, clickHandlerMaterialize3);
            HomeScreenKt.AccessActionButton(this.slotSpec, this.onBack, composer, 0);
            // This group is closed by the p(false) outside the null check, so Y and p stay matched
            // whether or not a header is drawn.
            composer.Y(-1016978741);
            N0.e_2 composableLambda = this.header;
            if (composableLambda != null) {
                R0.p_2 clickHandlerK = androidx.compose.foundation.layout.a_2.k(MatchParent, 20, 0.0F, 2);
                n1.H_2 alignBottomCenter = p0.n_2.d(R0.c_2.W, false);
                int CompoundKeyHash4 = composer.P;
                F0.p0_2 localMap4 = composer.m();
                R0.p_2 clickHandlerMaterialize4 = R0.a_2.c(composer, clickHandlerK);
                composer.c0();
                if (composer.O_3) {
                    composer.l(ModifierNodeFactory);
                } else {
                    composer.m0();
                }
                F0.c_2.z(composer, NodeBlock, alignBottomCenter);
                F0.c_2.z(composer, NodeBlock2, localMap4);
                if (composer.O_3 || !I5.l_2.a(composer.L(), CompoundKeyHash4)) {
                    f.d_2.t(CompoundKeyHash4, composer, CompoundKeyHash4, NodeBlock3);
                }
                F0.c_2.z(composer, NodeBlock4, clickHandlerMaterialize4);
                composableLambda.k(composer, 0);
                composer.p(true);
            }
            composer.p(false);
            // Ends the node holding the access button and header, so the footer node that follows
            // sits directly inside the maxWidth node.
            composer.p(true);
            R0.f_2 bottom = R0.c_2.j0;
            // This uses the final fRemainingDp, so any change to the computation above reaches
            // both GraphicsScaleBlock here and the footer below; gap is reused here alongside 22.
            R0.p_2 clickHandlerE3 = androidx.compose.ui.layout.a_2.e(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c(MatchParent, 1.0F), 22, this.gap), new GraphicsScaleBlock(fRemainingDp, this.layoutInfo, this.firstSlot, 0));
            p0.s_2 BoxMeasurePolicy4 = p0.r_2.a(arrangement, bottom, composer, 48);
            int CompoundKeyHash5 = composer.P;
            F0.p0_2 localMap5 = composer.m();
            R0.p_2 clickHandlerMaterialize5 = R0.a_2.c(composer, clickHandlerE3);
            composer.c0();
            if (composer.O_3) {
                composer.l(ModifierNodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, NodeBlock, BoxMeasurePolicy4);
            F0.c_2.z(composer, NodeBlock2, localMap5);
            if (composer.O_3 || !I5.l_2.a(composer.L(), CompoundKeyHash5)) {
                f.d_2.t(CompoundKeyHash5, composer, CompoundKeyHash5, NodeBlock3);
            }
            F0.c_2.z(composer, NodeBlock4, clickHandlerMaterialize5);
            p0.t_2 columnScope = p0.t_2.a;
            this.footer.h(columnScope, new M1.f_2(fRemainingDp), composer, 6);
            // The caching works as for secondSlot: a mode-1 IntSetterFunction for thirdSlot is
            // built only when the stored value is emptyMarker.
            Object objRememberedValue3 = f.d_2.i(5004770, composer, true);
            if (objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = new IntSetterFunction(1, this.thirdSlot);
                composer.j0(objRememberedValue3);
            }
            kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) objRememberedValue3;
            composer.p(false);
            R0.p_2 clickHandlerE4 = androidx.compose.ui.layout.a_2.e(MatchParent, function13);
            p0.s_2 BoxMeasurePolicy5 = p0.r_2.a(arrangement, alignment, composer, 0);
            int CompoundKeyHash6 = composer.P;
            F0.p0_2 localMap6 = composer.m();
            R0.p_2 clickHandlerMaterialize6 = R0.a_2.c(composer, clickHandlerE4);
            composer.c0();
            if (composer.O_3) {
                composer.l(ModifierNodeFactory);
            } else {
                composer.m0();
            }
            F0.c_2.z(composer, NodeBlock, BoxMeasurePolicy5);
            F0.c_2.z(composer, NodeBlock2, localMap6);
            if (composer.O_3 || !I5.l_2.a(composer.L(), CompoundKeyHash6)) {
                f.d_2.t(CompoundKeyHash6, composer, CompoundKeyHash6, NodeBlock3);
            }
            F0.c_2.z(composer, NodeBlock4, clickHandlerMaterialize6);
            this.actionButton.h(columnScope, this.enabled, composer, 6);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        return t5.z_2.a;
    }
}

/*
 * Provides a three-argument composable body whose layout is chosen by kind, which is fixed by the
 * constructor used. Kind 0 lays out content inside a BoxWithConstraints receiver, and kind 1 lays
 * out a TvStage receiver. The six Object slots get different values from each constructor and are
 * cast back in the matching branch of invoke, so what a slot holds depends on kind. Kind 0 picks
 * between a side-by-side arrangement for low landscape screens and a stacked one that hands most
 * content to HomeLayoutContent. Kind 1 builds a top bar, an animated area keyed on whether the
 * status is LoadPhase.Waiting, and key hints.
 */
package app.vpn.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.vpn.tv.TvLambda;
import app.tv.LoadPhase;
import app.vpn.tv.TvWidgets;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LoginLayoutLambda implements Function3 {
    public final int kind;
    /**
     * Kind 0 stores topContent, headerContent and bottomContent in contentOne to contentThree.
     * Kind 1 stores the status state, firstState and firstIntState there.
     */
    public final Object contentOne;
    public final Object contentTwo;
    public final Object contentThree;
    /**
     * Kind 0 stores mainContent, connectionMode and onModeAction in bodyOne to bodyThree. Kind 1
     * stores secondState, thirdState and secondIntState. If you move a value to another slot,
     * change both its constructor and the branch that casts it back.
     */
    public final Object bodyOne;
    public final Object bodyTwo;
    public final Object bodyThree;

    /**
     * Builds kind 1. secondIntState lands in bodyThree and not next to firstIntState, and the TV
     * branch reads it back from there.
     */
    public LoginLayoutLambda(F0.c0_2 statusState, F0.c0_2 firstState, F0.i0_2 firstIntState, F0.c0_2 secondState, F0.c0_2 thirdState, F0.i0_2 secondIntState) {
        this.kind = 1;
        this.contentOne = statusState;
        this.contentTwo = firstState;
        this.contentThree = firstIntState;
        this.bodyOne = secondState;
        this.bodyTwo = thirdState;
        this.bodyThree = secondIntState;
    }

    /**
     * Builds kind 0. The slot order does not follow the parameter order: mainContent goes to
     * bodyOne, and connectionMode and onModeAction go to bodyTwo and bodyThree.
     */
    public LoginLayoutLambda(N0.e_2 topContent, ConnectionStatus connectionMode, Function0 onModeAction, N0.e_2 headerContent, N0.e_2 bottomContent, N0.e_2 mainContent) {
        this.kind = 0;
        this.contentOne = topContent;
        this.bodyTwo = connectionMode;
        this.bodyThree = onModeAction;
        this.contentTwo = headerContent;
        this.contentThree = bottomContent;
        this.bodyOne = mainContent;
    }

    /**
     * obj is the receiver, obj2 the composer and obj3 the changed bits as a Number. Each branch
     * passes its receiver to Intrinsics.checkNotNullParameter, which throws when the receiver is
     * null.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.c_2 constraints = (androidx.compose.foundation.layout.c_2) obj;
                F0.q_2 composer = (F0.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(constraints, "$this$BoxWithConstraints");
                // If changed has neither bit of 6 set, 4 or 2 is OR-ed in according to
                // composer.g(constraints). When the result masked with 0x13 equals 18 and
                // composer.B() is true, only composer.R() runs. Example: changed 16 with g false
                // becomes 18, and 18 & 0x13 is 18; with g true it becomes 20, which masks to 16,
                // so the layout runs.
                if ((((changed & 6) == 0 ? changed | (composer.g(constraints) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
                    composer.R();
                } else {
                    M1.c_2 density = (M1.c_2) composer.k(q1.i0_2.h);
                    composer.Y(1849434622);
                    Object remembered = composer.L();
                    F0.X_2 empty = F0.l_2.a;
                    // A new F0.i0_2(0) is built only when composer.L() returns F0.l_2.a. Any other
                    // returned object is cast and used as it is. layoutState goes to both
                    // LandscapeHeaderLambda and HomeLayoutContent.
                    if (remembered == empty) {
                        remembered = new F0.i0_2(0);
                        composer.j0(remembered);
                    }
                    F0.i0_2 layoutState = (F0.i0_2) remembered;
                    composer.p(false);
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Portrait and square
                    // configurations always take the stacked branch.
                    boolean landscape = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).orientation == 2;
                    composer.Y(1794249966);
                    p0.t_2 columnScope = p0.t_2.a;
                    R0.f_2 start = R0.c_2.i0;
                    N0.e_2 bottomContent = (N0.e_2) this.contentThree;
                    N0.e_2 mainContent = (N0.e_2) this.bodyOne;
                    N0.e_2 headerContent = (N0.e_2) this.contentTwo;
                    ConnectionStatus connectionMode = (ConnectionStatus) this.bodyTwo;
                    R0.m_2 modifier = R0.m_2.a;
                    N0.e_2 topContent = (N0.e_2) this.contentOne;
                    // Low landscape screens put the header beside the form
                    if (landscape && Float.compare(constraints.c(), constraints.b()) > 0 && Float.compare(constraints.b(), 520) < 0) {
                        // When b() is 300 the logo size is 96, and when it is 400 the size is 124.
                        // A b() of 520 or more never reaches this line.
                        float logoSize = Float.compare(constraints.b(), 360) < 0 ? 96 : 124;
                        FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                        p0.c_2 vertical = p0.i.c;
                        p0.s_2 columnPolicy = p0.r_2.a(vertical, start, composer, 0);
                        int hash = composer.P;
                        F0.p0_2 locals = composer.m();
                        R0.p_2 rootModifier = R0.a_2.c(composer, fillMaxSize);
                        p1.k_2.U.getClass();
                        p1.i nodeFactory = p1.j_2.b;
                        // Each nested layout in this method follows the same fixed sequence. First
                        // the policy, the locals and the materialized modifier are read. Then c0()
                        // runs, followed by l(nodeFactory) if O_3 is true or m0() otherwise. Last,
                        // the policy, locals, hash and modifier are applied in that order. The
                        // hash step runs only when O_3 is true or composer.L() differs from the
                        // hash read before c0(). New layouts here must repeat the same sequence.
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        p1.h_2 setPolicy = p1.j_2.f;
                        F0.c_2.z(composer, setPolicy, columnPolicy);
                        p1.h_2 setLocals = p1.j_2.e;
                        F0.c_2.z(composer, setLocals, locals);
                        p1.h_2 setHash = p1.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.L(), hash)) {
                            f.d_2.t(hash, composer, hash, setHash);
                        }
                        p1.h_2 setModifier = p1.j_2.d;
                        F0.c_2.z(composer, setModifier, rootModifier);
                        // The mode bar is emitted directly into the root column, ahead of the row
                        // holding header and form. The stacked branch instead passes
                        // connectionMode and onModeAction on to HomeLayoutContent.
                        HomeUi.ConnectionModeBar(connectionMode, (Function0) this.bodyThree, composer, 0);
                        R0.p_2 rowModifier = p0.t_2.a(androidx.compose.foundation.layout.d_2.c(modifier, 1.0F));
                        R0.g_2 centerVertically = R0.c_2.g0;
                        p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, centerVertically, composer, 48);
                        int rowHash = composer.P;
                        F0.p0_2 rowLocals = composer.m();
                        R0.p_2 rowMaterialized = R0.a_2.c(composer, rowModifier);
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, setPolicy, rowPolicy);
                        F0.c_2.z(composer, setLocals, rowLocals);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.L(), rowHash)) {
                            f.d_2.t(rowHash, composer, rowHash, setHash);
                        }
                        F0.c_2.z(composer, setModifier, rowMaterialized);
                        if (!(1.0F > 0.0)) {
                            q0.a_2.a("invalid weight; must be greater than zero");
                        }
                        float maxWeight = Float.MAX_VALUE;
                        // Both weights are constants, so headerWeight is 1.0 and formWeight is
                        // 1.2. Within the row, the header gets 1.0/2.2, about 45% of the width,
                        // and the form gets about 55%.
                        float headerWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                        R0.p_2 headerModifier = new LayoutWeightElement(headerWeight, true);
                        FillElement fillMaxHeight = androidx.compose.foundation.layout.d_2.b;
                        // The header is drawn by LandscapeHeaderLambda. It receives the logo size
                        // chosen above, the density read from composer.k, the shared layoutState
                        // and headerContent.
                        p0.b_2.a(headerModifier.f(fillMaxHeight), null, N0.f_2.e(1429904932, new LandscapeHeaderLambda(logoSize, density, layoutState, headerContent), composer), composer, 3072);
                        if (!(1.2F > 0.0)) {
                            q0.a_2.a("invalid weight; must be greater than zero");
                        }
                        float formWeight = !(1.2F > Float.MAX_VALUE) ? 1.2F : maxWeight;
                        R0.p_2 formModifier = new LayoutWeightElement(formWeight, true).f(fillMaxHeight);
                        p0.s_2 formPolicy = p0.r_2.a(vertical, start, composer, 0);
                        int formHash = composer.P;
                        F0.p0_2 formLocals = composer.m();
                        R0.p_2 formMaterialized = R0.a_2.c(composer, formModifier);
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, setPolicy, formPolicy);
                        F0.c_2.z(composer, setLocals, formLocals);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.L(), formHash)) {
                            f.d_2.t(formHash, composer, formHash, setHash);
                        }
                        F0.c_2.z(composer, setModifier, formMaterialized);
                        R0.p_2 scrollModifier = F.c_2.Y(p0.t_2.a(androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)),
                                F.c_2.P(composer));
                        p0.s_2 scrollPolicy = p0.r_2.a(vertical, start, composer, 0);
                        int scrollHash = composer.P;
                        F0.p0_2 scrollLocals = composer.m();
                        R0.p_2 scrollMaterialized = R0.a_2.c(composer, scrollModifier);
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, setPolicy, scrollPolicy);
                        F0.c_2.z(composer, setLocals, scrollLocals);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.L(), scrollHash)) {
                            f.d_2.t(scrollHash, composer, scrollHash, setHash);
                        }
                        F0.c_2.z(composer, setModifier, scrollMaterialized);
                        composer.Y(197664688);
                        // topContent is optional. When it is null, no padded box is emitted and
                        // mainContent is the first thing in the scroll column.
                        if (topContent != null) {
                            float sidePadding = 20;
                            R0.p_2 topPadding = androidx.compose.foundation.layout.a_2.m(modifier, sidePadding, 0.0F, sidePadding, 10, 2);
                            n1.H_2 boxPolicy = p0.n_2.d(R0.c_2.W, false);
                            int boxHash = composer.P;
                            F0.p0_2 boxLocals = composer.m();
                            R0.p_2 boxMaterialized = R0.a_2.c(composer, topPadding);
                            composer.c0();
                            if (composer.O_3) {
                                composer.l(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            F0.c_2.z(composer, setPolicy, boxPolicy);
                            F0.c_2.z(composer, setLocals, boxLocals);
                            if (composer.O_3 || !Intrinsics.areEqual(composer.L(), boxHash)) {
                                f.d_2.t(boxHash, composer, boxHash, setHash);
                            }
                            F0.c_2.z(composer, setModifier, boxMaterialized);
                            f.d_2.u(0, topContent, composer, true);
                        }
                        composer.p(false);
                        Boolean visible = Boolean.TRUE;
                        // Both contents get Boolean.TRUE here, while the stacked branch passes
                        // compact to bottomContent. The four c0() layouts opened in this branch
                        // are matched by the four p(true) calls. bottomContent comes after the
                        // first p(true), so it is placed outside the scroll column.
                        mainContent.h(columnScope, visible, composer, 54);
                        composer.p(true);
                        bottomContent.h(columnScope, visible, composer, 54);
                        composer.p(true);
                        composer.p(true);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // This branch also takes landscape screens that fail the test above, for
                        // example one whose b() is 600. The group begun with Y(1794249966) ends
                        // right away here, while the landscape branch ends it only after its
                        // content.
                        composer.p(false);
                        boolean compact;
                        if (Float.compare(constraints.b(), 740) < 0) {
                            compact = true;
                        } else {
                            compact = false;
                        }
                        // A b() of 800 gives compact false and a size of 172. A b() of 700 gives
                        // compact true and 148, and a b() of 500 gives compact true and 124. A
                        // non-null topContent cuts the size to two thirds in float arithmetic, so
                        // 148 becomes about 98.67.
                        float logoSize = Float.compare(constraints.b(), 620) >= 0 ? compact ? 148 : 172 : 124;
                        int compactSpacing = 2;
                        if (topContent != null) {
                            logoSize = logoSize * 2 / 3;
                        }
                        // The spacing is 2 on compact screens and 8 otherwise.
                        float spacing = !compact ? 8 : compactSpacing;
                        composer.Y(1849434622);
                        Object rememberedSecond = composer.L();
                        if (rememberedSecond == empty) {
                            rememberedSecond = new F0.i0_2(0);
                            composer.j0(rememberedSecond);
                        }
                        // secondIntState and thirdIntState follow the same create-only-on-F0.l_2.a
                        // rule as layoutState. The third is fetched through f.d_2.i with the same
                        // key, not through a separate Y and L pair.
                        F0.i0_2 secondIntState = (F0.i0_2) rememberedSecond;
                        Object rememberedThird = f.d_2.i(1849434622, composer, false);
                        if (rememberedThird == empty) {
                            rememberedThird = new F0.i0_2(0);
                            composer.j0(rememberedThird);
                        }
                        F0.i0_2 thirdIntState = (F0.i0_2) rememberedThird;
                        composer.p(false);
                        R0.p_2 screenModifier = p0.b_2.m(androidx.compose.foundation.layout.d_2.c);
                        p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, start, composer, 0);
                        int hash = composer.P;
                        F0.p0_2 locals = composer.m();
                        R0.p_2 screenMaterialized = R0.a_2.c(composer, screenModifier);
                        p1.k_2.U.getClass();
                        p1.i nodeFactory = p1.j_2.b;
                        composer.c0();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        F0.c_2.z(composer, p1.j_2.f, columnPolicy);
                        F0.c_2.z(composer, p1.j_2.e, locals);
                        p1.h_2 setHash = p1.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.L(), hash)) {
                            f.d_2.t(hash, composer, hash, setHash);
                        }
                        F0.c_2.z(composer, p1.j_2.d, screenMaterialized);
                        R0.p_2 contentModifier = p0.t_2.a(androidx.compose.foundation.layout.d_2.c(modifier, 1.0F));
                        Function0 onModeAction = (Function0) this.bodyThree;
                        N0.e_2 topContentAgain = (N0.e_2) this.contentOne;
                        // HomeLayoutContent receives everything the landscape branch draws itself:
                        // mainContent, headerContent, topContent, the mode bar inputs, the sizes
                        // and compact. Only bottomContent is emitted directly in this branch.
                        p0.b_2.a(contentModifier, null,
                                N0.f_2.e(475360259,
                                new HomeLayoutContent(logoSize, density, spacing, layoutState, secondIntState, thirdIntState, connectionMode, (H5.a_2) onModeAction, topContentAgain, headerContent, mainContent, compact), composer), composer, 3072);
                        // compact is boxed to a Boolean for bottomContent. The single p(true)
                        // after it matches this branch's one c0().
                        bottomContent.h(columnScope, compact, composer, 6);
                        composer.p(true);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                p0.q_2 stage = (p0.q_2) obj;
                F0.q_2 composer = (F0.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(stage, "$this$TvStage");
                // Runs the same changed-bits test as kind 0, here on the TvStage receiver.
                if ((((changed & 6) == 0 ? changed | (composer.g(stage) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
                    composer.R();
                } else {
                    R0.g_2 centerVertically = R0.c_2.g0;
                    R0.m_2 modifier = R0.m_2.a;
                    R0.p_2 topBarModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(modifier,
                            1.0F), 44);
                    p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, centerVertically, composer, 48);
                    int hash = composer.P;
                    F0.p0_2 locals = composer.m();
                    R0.p_2 topBarMaterialized = R0.a_2.c(composer, topBarModifier);
                    p1.k_2.U.getClass();
                    p1.i nodeFactory = p1.j_2.b;
                    composer.c0();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    F0.c_2.z(composer, p1.j_2.f, rowPolicy);
                    F0.c_2.z(composer, p1.j_2.e, locals);
                    p1.h_2 setHash = p1.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.L(), hash)) {
                        f.d_2.t(hash, composer, hash, setHash);
                    }
                    F0.c_2.z(composer, p1.j_2.d, topBarMaterialized);
                    // The top bar row holds TopBarStart, then an element given
                    // LayoutWeightElement(1.0) through p0.b_2.d, then TopBarEnd.
                    TvWidgets.TopBarStart(0, composer);
                    if (!(1.0F > 0.0)) {
                        q0.a_2.a("invalid weight; must be greater than zero");
                    }
                    p0.b_2.d(composer, new LayoutWeightElement(1.0F, true));
                    TvWidgets.TopBarEnd(0, composer);
                    composer.p(true);
                    // Only LoadPhase.Waiting gives true; every other status maps to false. The
                    // animated content therefore switches only when the status crosses that
                    // boundary.
                    boolean waiting = (LoadPhase) ((F0.c0_2) this.contentOne).getValue() == LoadPhase.Waiting;
                    R0.p_2 contentModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c,
                            0.0F, 60, 0.0F, 30, 5);
                    Boolean target = waiting;
                    composer.Y(1849434622);
                    Object remembered = composer.L();
                    // TvLambda(1) is built only when composer.L() returns F0.l_2.a, and it is then
                    // used as the transitionSpec.
                    if (remembered == F0.l_2.a) {
                        remembered = new TvLambda(1);
                        composer.j0(remembered);
                    }
                    Function1 transitionSpec = (Function1) remembered;
                    composer.p(false);
                    F0.c0_2 firstState = (F0.c0_2) this.contentTwo;
                    F0.i0_2 secondIntState = (F0.i0_2) this.bodyThree;
                    F0.c0_2 statusState = (F0.c0_2) this.contentOne;
                    F0.i0_2 firstIntState = (F0.i0_2) this.contentThree;
                    F0.c0_2 secondState = (F0.c0_2) this.bodyOne;
                    F0.c0_2 thirdState = (F0.c0_2) this.bodyTwo;
                    // The animated area is keyed on the boxed waiting flag and labelled "tvLogin".
                    // TvLoginLambda gets all six states with kind 2, in this order: firstState,
                    // firstIntState, secondState, thirdState, secondIntState, statusState.
                    androidx.compose.animation.a_2.b(target, contentModifier, transitionSpec, null, "tvLogin", null,
                            N0.f_2.e(1234999885, new TvLoginLambda(firstState, firstIntState, secondState, thirdState, secondIntState, statusState, 2), composer), composer, 1597872, 40);
                    // KeyHints gets one label pair built by J3.a_2.N and is placed through stage.a
                    // with R0.c_2.d0.
                    TvWidgets.KeyHints(null,
                            J3.a_2.N(new Pair("Назад", "выйти")),
                            stage.a(modifier, R0.c_2.d0), composer, 54, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

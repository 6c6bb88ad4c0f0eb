/*
 * Draws one row per stage label, each holding a dot, the label text and, for completed stages, a
 * check icon. Each stage's look comes from comparing its index with activeIndex: a lower index is
 * completed, an equal one is current and a higher one is pending. Each row and its inner box are
 * emitted through the same node sequence, and the composer calls must stay balanced within every
 * loop iteration.
 */
package app.tv;

import F0.Y0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

import app.camera.quirks.AppSupport;
import app.vpn.ui.IconSet;
import app.vpn.ui.ThemeColors2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class StageIndicatorRow implements Function3 {
  public final List $stages;

  public final int $activeIndex;

  public StageIndicatorRow(int activeIndex, List stages) {
    this.$stages=stages;
    this.$activeIndex=activeIndex;
  }

  @Override
  public final Object invoke(Object $this$TvBracket,Object composerArg,Object changedArg) {
    p0.t_2 $this$TvBracket_1=(p0.t_2)$this$TvBracket;
    F0.q_2 $composer=(F0.q_2)composerArg;
    int $changed=((Number)changedArg).intValue();
    Intrinsics.checkNotNullParameter($this$TvBracket_1, "$this$TvBracket");
    if((($changed&0x11)==16)&&$composer.B()) {
      $composer.R();
    }
    else {
      Iterator iterator=this.$stages.iterator();

      int n=0;
      while(iterator.hasNext()) {
        Object item=iterator.next();
        // n_1 is the next index; n turns negative only if the counter wraps after Int.MAX_VALUE
        // stages, which throwIndexOverflow reports.
        int n_1=n+1;
        if(n<0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }

        String label=(String)item;
        // Stages before the active one are shown as completed
        boolean boolean0 = n < this.$activeIndex;
        // Pending stages target mutedTeal text and all others target paleGold. The target goes to
        // i0.U_2.a under the "tvStage" label, and the value of the resulting holder is read as the
        // text colour further down.
        Y0_2 coral = i0.U_2.a(n > this.$activeIndex ? ThemeColors2.mutedTeal : ThemeColors2.paleGold, j0.c_2.p(260, 0, null, 6), "tvStage", $composer, 432, 8);
        R0.p_2 modifier = androidx.compose.foundation.layout.d_2.d(R0.m_2.a, 21);
        p0.d0_2 rowPolicy = p0.c0_2.a(p0.i.a, R0.c_2.g0, $composer, 48);
        int hash = $composer.P;
        F0.p0_2 localMap = $composer.m();
        R0.p_2 modifier_1 = R0.a_2.c($composer, modifier);
        p1.k_2.U.getClass();
        p1.i setupDraw = p1.j_2.b;
        $composer.c0();
        if($composer.O_3) {
          $composer.l(setupDraw);
        }
        else {
          $composer.m0();
        }

        F0.c_2.z($composer, p1.j_2.f, rowPolicy);
        F0.c_2.z($composer, p1.j_2.e, localMap);
        p1.h_2 setCompositeKeyHash = p1.j_2.g;
        // The hash is written when the composer's O_3 flag is set or the stored slot differs from
        // the current hash, so an unchanged hash is not written again.
        if(($composer.O_3) || !Intrinsics.areEqual($composer.L(), hash)) {
          f.d_2.t(hash,$composer,hash,setCompositeKeyHash);
        }

        F0.c_2.z($composer, p1.j_2.d, modifier_1);
        R0.p_2 modifier_2 = androidx.compose.foundation.layout.d_2.i(R0.m_2.a, 0);
        n1.H_2 box = p0.n_2.d(R0.c_2.W, false);
        int hash_1 = $composer.P;
        F0.p0_2 localMap_1 = $composer.m();
        R0.p_2 modifier_3 = R0.a_2.c($composer, modifier_2);
        $composer.c0();
        if($composer.O_3) {
          $composer.l(setupDraw);
        }
        else {
          $composer.m0();
        }

        F0.c_2.z($composer, p1.j_2.f, box);
        F0.c_2.z($composer, p1.j_2.e, localMap_1);
        if(($composer.O_3) || !Intrinsics.areEqual($composer.L(), hash_1)) {
          f.d_2.t(hash_1,$composer,hash_1,setCompositeKeyHash);
        }

        F0.c_2.z($composer, p1.j_2.d, modifier_3);
        // For example, with activeIndex 2 and four stages, indices 0 and 1 get true and coralRed
        // dots plus a check icon. Index 2 gets true, lightAmber and weight d0 text. Index 3 gets
        // false, lightAmber, mutedTeal text and weight b0.
        boolean boolean1 = n <= this.$activeIndex;
        ComposeComponentsKt.tvDot(boolean1, boolean0 ? ThemeColors2.coralRed : ThemeColors2.lightAmber, androidx.compose.foundation.layout.a_2.g(R0.m_2.a, (float) -12.5, 0.0f, 2), $composer, 0, 0);
        // This call pairs with the box's $composer.c0(); the row's own c0() is paired by the
        // p(true) at the end of the loop body.
        $composer.p(true);
        long color = ((Y0.p_2)coral.getValue()).a;
        long textSize = F.c_2.B(13.5);
        E1.u_2 fontWeight = n > this.$activeIndex ? E1.u_2.b0 : E1.u_2.d0;
        if(!(1.0f > 0.0)) {
          q0.a_2.a("invalid weight; must be greater than zero");
        }
        C0.t0_2.b(label, androidx.compose.foundation.layout.a_2.m(new LayoutWeightElement(1.0f, true), 12, 0.0f, 0.0f, 0.0f, 14), color, textSize, fontWeight, null, 0L, null, 0L, 0, false, 1, 0, null, $composer, 3072, 3072, 122832);
        // This group surrounds the optional check icon; the Y and p(false) pair runs even when no
        // icon is drawn.
        $composer.Y(2026786118);
        if(boolean0) {
          AppSupport.drawIcon(IconSet.Check, ThemeColors2.coralRed, androidx.compose.foundation.layout.d_2.i(R0.m_2.a, 14), 2.6f, $composer, 3462, 0);
        }

        $composer.p(false);
        $composer.p(true);
        n = n_1;
      }
    }

    return Unit.INSTANCE;
  }
}

/*
 * Emits a sheet's two buttons: a check button tied to the focus requester and calling onCheck, and
 * a Ghost-style "Назад" button calling onBack. The variant chosen at construction changes only the
 * idle label of the check button; both branches otherwise read $isChecking the same way.
 */
package app.tv;

import app.vpn.ui.IconSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SheetButtonsContent2 implements Function3 {
  /**
   * A value of 0 gives the plain "Проверить" label; any other value falls to the default branch,
   * which shows "Проверить оплату".
   */
  public final int $variant$t;

  public final W0.s_2 $focusRequester;

  public final Function0 $onCheck;

  public final Function0 $onBack;

  public final F0.c0_2 $isChecking;

  public SheetButtonsContent2(W0.s_2 focusRequester,Function0 onCheck,Function0 onBack,F0.c0_2 isChecking,int variant) {
    $variant$t=variant;
    this.$focusRequester=focusRequester;
    this.$onCheck=onCheck;
    this.$onBack=onBack;
    this.$isChecking=isChecking;
  }

  @Override
  public final Object invoke(Object $this$TvSheetButtons,Object p1,Object p2) {
    switch($variant$t) {
      case 0:{
        p0.e0_2 $this$TvSheetButtons_1=(p0.e0_2)$this$TvSheetButtons;
        F0.q_2 $composer=(F0.q_2)p1;
        int $changed=((Number)p2).intValue();
        Intrinsics.checkNotNullParameter($this$TvSheetButtons_1, "$this$TvSheetButtons");
        // If bits 1 and 2 of $changed are clear, the receiver's state is first folded in as 4 or 2
        // from $composer.g, and then the 0x13 mask is tested against 18. For example, $changed 16
        // with g false becomes 18, so output is skipped when $composer.B() is true; with g true it
        // becomes 20 and the buttons are emitted.
        if(((($changed&6)==0?$changed|($composer.g($this$TvSheetButtons_1)?4:2):$changed)&0x13)==18 && $composer.B()) {
          $composer.R();
        }
        else {
          // While a check runs the label becomes "Проверяем…", and boolean0, the negated flag, is
          // passed to toneButton, so that argument stays false until $isChecking clears.
          String s=((Boolean) $isChecking.getValue()).booleanValue()


                  ?"Проверяем…" : "Проверить";
          IconSet check = IconSet.RefreshCw;
          boolean boolean0 = !((Boolean) $isChecking.getValue()).booleanValue();
          ComposeComponentsKt.toneButton(
		  s, $this$TvSheetButtons_1.a(1.0F), check, null, true, false, boolean0, $focusRequester, $onCheck, $composer, 12607872, 40);
          ComposeComponentsKt.toneButton(
		  "Назад", $this$TvSheetButtons_1.a(1.0F), null, ButtonStyle.Ghost, true, false, false, null, $onBack, $composer, 27654, 228);
        }

        return Unit.INSTANCE;
      }default:{
        p0.e0_2 $this$TvSheetButtons_2=(p0.e0_2)$this$TvSheetButtons;
        F0.q_2 $composer_1=(F0.q_2)p1;
        int $changed_1=((Number)p2).intValue();
        Intrinsics.checkNotNullParameter($this$TvSheetButtons_2, "$this$TvSheetButtons");
        if(((($changed_1&6)==0?$changed_1|($composer_1.g($this$TvSheetButtons_2)?4:2):$changed_1)&0x13)==18 && $composer_1.B()) {
          $composer_1.R();
        }
        else {
          String s_1 = ((Boolean) $isChecking.getValue()).booleanValue()


                  ?"Проверяем…" : "Проверить оплату";


          IconSet iconSet = IconSet.RefreshCw;
          boolean boolean1 = !((Boolean) $isChecking.getValue()).booleanValue();
          ComposeComponentsKt.toneButton(s_1, $this$TvSheetButtons_2.a(1.0F), iconSet, null, true, false, boolean1, $focusRequester, $onCheck, $composer_1, 12607872, 40);
          ComposeComponentsKt.toneButton(
		  "Назад", $this$TvSheetButtons_2.a(1.0F), null, ButtonStyle.Ghost, true, false, false, null, $onBack, $composer_1, 27654, 228);
        }

        return Unit.INSTANCE;
      }
    }
  }
}

/*
 * Fills a TvSheetButtons scope with two buttons, laid out in one of three ways chosen by variant.
 * Variants 0 and 1 put a primary action button first and a Ghost button that calls $onDismiss
 * second. Any other value puts a primary button that calls $onDismiss first and a Ghost button
 * with the action second. The action is a HomeActionCallback3 built from $onDismiss, $activity and
 * a per-variant code (5, 6 or 7), and it is rebuilt only when $onDismiss or $activity changes or
 * composer.L() returns F0.l_2.a. Only the first button in each layout receives $navController; the
 * second gets null.
 */
package app.tv;

import com.welvarel.vpn.ui.HomeActivity;

import app.vpn.ui.HomeActionCallback3;

public final class SheetButtonsContent implements H5.f_2 {
    /**
     * Read once per j call; values other than 0 and 1, including negatives, all fall to the
     * default layout.
     */
    public final int variant;
    public final HomeActivity $activity;
    public final W0.s_2 $navController;
    public final H5.a_2 $onDismiss;

    public SheetButtonsContent(W0.s_2 $navController, H5.a_2 $onDismiss, HomeActivity $activity, int variant) {
        this.variant = variant;
        this.$navController = $navController;
        this.$onDismiss = $onDismiss;
        this.$activity = $activity;
    }

    @Override
    public final Object j(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                p0.e0_2 TvSheetButtons = (p0.e0_2) scope;
                F0.q_2 composer = (F0.q_2) composerArg;
                int $dirty = ((Number) changedArg).intValue();
                I5.l_2.e(TvSheetButtons, "$this$TvSheetButtons");
                // If bits 1 and 2 (mask 6) are unset, they are filled from composer.g(scope) as 4
                // or 2. The body is skipped only when the result masked with 19 equals 18 and
                // composer.B() is true; $dirty 0 becomes 2 or 4, so the buttons are drawn.
                if (((($dirty & 6) == 0 ? $dirty | (composer.g(TvSheetButtons) ? 4 : 2) : $dirty) & 19) == 18 && composer.B()) {
                    composer.R();
                } else {
                    // The primary button carries $navController, and its click object is rebuilt
                    // when composer.L() returns F0.l_2.a or either key changes.
                    R0.p_2 primaryModifier = TvSheetButtons.a(1.0f);
                    composer.Y(-1633490746);
                    boolean keysChanged = composer.g(this.$onDismiss) | composer.i(this.$activity);
                    Object onContinue = composer.L();
                    if (keysChanged || onContinue == F0.l_2.a) {
                        onContinue = new HomeActionCallback3(this.$onDismiss, this.$activity, 5);
                        composer.j0(onContinue);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) onContinue;
                    composer.p(false);
                    ComposeComponentsKt.toneButton("Продолжить", primaryModifier, null, null, true, false, false, this.$navController, function0, composer, 12607494, 108);
                    ButtonStyle ghost = ButtonStyle.Ghost;
                    // Gets its own TvSheetButtons.a(1.0f) modifier and uses $onDismiss directly,
                    // with no cached object.
                    ComposeComponentsKt.toneButton("Не сейчас", TvSheetButtons.a(1.0f), null, ghost, true, false, false, null, this.$onDismiss, composer, 27654, 228);
                }
                return t5.z_2.a;
            case 1:
                p0.e0_2 TvSheetButtons2 = (p0.e0_2) scope;
                F0.q_2 composer2 = (F0.q_2) composerArg;
                int $dirty2 = ((Number) changedArg).intValue();
                I5.l_2.e(TvSheetButtons2, "$this$TvSheetButtons");
                if (((($dirty2 & 6) == 0 ? $dirty2 | (composer2.g(TvSheetButtons2) ? 4 : 2) : $dirty2) & 19) == 18 && composer2.B()) {
                    composer2.R();
                } else {
                    R0.p_2 primaryModifier2 = TvSheetButtons2.a(1.0f);
                    composer2.Y(-1633490746);
                    boolean keysChanged2 = composer2.g(this.$onDismiss) | composer2.i(this.$activity);
                    Object onRetry = composer2.L();
                    if (keysChanged2 || onRetry == F0.l_2.a) {
                        // Same structure as variant 0; only the code 6 and the labels differ.
                        onRetry = new HomeActionCallback3(this.$onDismiss, this.$activity, 6);
                        composer2.j0(onRetry);
                    }
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) onRetry;
                    composer2.p(false);
                    ComposeComponentsKt.toneButton("Попробовать ещё раз", primaryModifier2, null, null, true, false, false, this.$navController, function02, composer2, 12607494, 108);
                    ButtonStyle ghost2 = ButtonStyle.Ghost;
                    ComposeComponentsKt.toneButton("Позже", TvSheetButtons2.a(1.0f), null, ghost2, true, false, false, null, this.$onDismiss, composer2, 27654, 228);
                }
                return t5.z_2.a;
            default:
                p0.e0_2 TvSheetButtons3 = (p0.e0_2) scope;
                F0.q_2 composer3 = (F0.q_2) composerArg;
                int $dirty3 = ((Number) changedArg).intValue();
                I5.l_2.e(TvSheetButtons3, "$this$TvSheetButtons");
                if (((($dirty3 & 6) == 0 ? $dirty3 | (composer3.g(TvSheetButtons3) ? 4 : 2) : $dirty3) & 19) == 18 && composer3.B()) {
                    composer3.R();
                } else {
                    // Here the first button calls $onDismiss itself, so only the second, Ghost
                    // button needs a cached HomeActionCallback3.
                    R0.p_2 stayModifier = TvSheetButtons3.a(1.0f);
                    ComposeComponentsKt.toneButton("Остаться", stayModifier, null, null, true, false, false, this.$navController, this.$onDismiss, composer3, 12607494, 108);
                    ButtonStyle ghost3 = ButtonStyle.Ghost;
                    R0.p_2 exitModifier = TvSheetButtons3.a(1.0f);
                    composer3.Y(-1633490746);
                    boolean keysChanged3 = composer3.g(this.$onDismiss) | composer3.i(this.$activity);
                    Object onExit = composer3.L();
                    if (keysChanged3 || onExit == F0.l_2.a) {
                        onExit = new HomeActionCallback3(this.$onDismiss, this.$activity, 7);
                        composer3.j0(onExit);
                    }
                    kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) onExit;
                    composer3.p(false);
                    // The exit callback uses code 7 and receives null instead of $navController,
                    // like every second button in this class.
                    ComposeComponentsKt.toneButton("Выйти", exitModifier, null, ghost3, true, false, false, null, function03, composer3, 27654, 228);
                }
                return t5.z_2.a;
        }
    }
}

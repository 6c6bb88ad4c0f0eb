/*
 * Renders one of fourteen composable variants through a two-argument callback. The variant is
 * chosen by the index fixed at construction. Each call receives a composer and an integer change
 * mask. It either skips the group, or passes the stored content to a primary or secondary button
 * helper along with a label lambda taken from another holder class. Indexes 4 and 5 instead call a
 * home-screen support composable. It returns Unit in every branch, so callers use it only for its
 * effect on the composition.
 */
package app.vpn.ui;

import app.util3.CompatUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher2 implements H5.Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 12 have their own case, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int index;
    /**
     * Passed as the first argument to every helper call in invoke. It is never invoked here
     * directly.
     */
    public final H5.a_2 content;

    /**
     * Takes content before index, the reverse of the field order. The two types differ, so
     * swapping the arguments does not compile.
     */
    public ActionDispatcher2(H5.a_2 content, int index) {
        this.index = index;
        this.content = content;
    }

    /**
     * p1 must be the composer and p2 a Number change mask, or a ClassCastException is thrown
     * before anything is emitted. Example: with index 5 and mask 0, SupportButton is called with
     * flags 0.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        F0.q_2 composer;
        int changed;
        switch (this.index) {
            case 0:
                composer = (F0.q_2) p1;
                changed = ((Number) p2).intValue();
                // When the low two bits of the mask equal 2 and the composer reports skipping, the
                // group is skipped and no button is rebuilt. Mask 6 (binary 110) qualifies; mask 3
                // does not.
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    // Every button call passes 0x30 as its flags, while the two HomeScreenKt calls
                    // pass 0.
                    CompatUtilsKt.primaryButton(this.content, TransitionLambdas.updateLambda, composer, 0x30);
                }
                break;
            case 1:
                composer = (F0.q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    CompatUtilsKt.secondaryButton(this.content, TransitionLambdas.laterLambda, composer, 0x30);
                }
                break;
            case 2:
                composer = (F0.q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    CompatUtilsKt.primaryButton(this.content, TransitionLambdas.laterRepeatLambda, composer, 0x30);
                }
                break;
            case 3:
                composer = (F0.q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    CompatUtilsKt.secondaryButton(this.content, ComposeLambdas.sixthContent, composer, 0x30);
                }
                break;
            // Case 8 sits between cases 3 and 4, but the switch matches by value, so its position
            // has no effect.
            case 8:
                composer = (F0.q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    CompatUtilsKt.secondaryButton(this.content, ThemedComposables.thirdLambda, composer, 0x30);
                }
                break;
            case 4:
                composer = (F0.q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    // The two HomeScreenKt cases take no label lambda, only the content and the
                    // composer.
                    HomeScreenKt.SupportSection(this.content, composer, 0);
                }
                break;
            case 5:
                composer = (F0.q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    HomeScreenKt.SupportButton(this.content, composer, 0);
                }
                break;
            case 6:
                composer = (F0.q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    CompatUtilsKt.secondaryButton(this.content, SheetLambdas.secondaryLabel, composer, 0x30);
                }
                break;
            case 7:
                composer = (F0.q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    CompatUtilsKt.primaryButton(this.content, PanelLambdas.primaryLabel, composer, 0x30);
                }
                break;
            case 9:
                composer = (F0.q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    CompatUtilsKt.primaryButton(this.content, ThemedComposables.secondLambda, composer, 0x30);
                }
                break;
            case 10:
                composer = (F0.q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    CompatUtilsKt.primaryButton(this.content, NoticeLambdas.primaryLabel, composer, 0x30);
                }
                break;
            case 11:
                composer = (F0.q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    CompatUtilsKt.primaryButton(this.content, NoticeLambdas.alternateLabel, composer, 0x30);
                }
                break;
            case 12:
                composer = (F0.q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    CompatUtilsKt.primaryButton(this.content, MenuLambdas.primaryLabel, composer, 0x30);
                }
                break;
            // Any index not listed above lands here, so an out-of-range index still draws a
            // primary button rather than failing.
            default:
                composer = (F0.q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    CompatUtilsKt.primaryButton(this.content, MenuLambdas.alternateLabel, composer, 0x30);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws one of four primary buttons, chosen by kind, each wired to a HomeToggleAction built from
 * the activity and the shared selection state. Every branch follows the same path. It either takes
 * the early exit through composer.R(), or it builds the click action, caches it through the
 * composer and passes it to CompatUtilsKt.primaryButton with a fixed content lambda from
 * ComposableSingletons2. The branches differ only in the HomeToggleAction code (14 to 17), the
 * content passed and the argument order in the default branch.
 */
package app.vpn.ui;

import app.util3.CompatUtilsKt;
import com.welvarel.vpn.ui.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind is fixed at construction and picks the branch of invoke. Any value other than 0, 1 or 2
 * takes the default branch.
 */
public final class HomeNavButtons implements H5.Function2 {
   public final int kind;
   public final HomeActivity activity;
   public final F0.c0_2 selection;

   public HomeNavButtons(HomeActivity activity, F0.c0_2 selection, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.selection = selection;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            F0.q_2 composer = (F0.q_2) first;
            // Only composer.R() runs when the low two bits of the second argument equal 2 and
            // composer.B() is true. For example 6 & 3 = 2 can skip, while 7 & 3 = 3 always builds
            // the button.
            if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
               composer.R();
            } else {
               composer.Y(-1633490746);
               HomeActivity activity = this.activity;
               boolean changed = composer.i(activity);
               Object remembered = composer.L();
               // A new action is created and handed to composer.j0 only when composer.i(activity)
               // is true or composer.L() returned F0.l_2.a. Otherwise the value from composer.L()
               // is reused as the click handler.
               if (changed || remembered == F0.l_2.a) {
                  remembered = new HomeToggleAction(activity, this.selection, 14);
                  composer.j0(remembered);
               }

               Function0 onClick = (Function0) remembered;
               composer.p(false);
               CompatUtilsKt.primaryButton(onClick, ComposableSingletons2.composable07, composer, 48);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            F0.q_2 composer = (F0.q_2) first;
            if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
               composer.R();
            } else {
               composer.Y(-1633490746);
               HomeActivity activity = this.activity;
               boolean changed = composer.i(activity);
               Object remembered = composer.L();
               if (changed || remembered == F0.l_2.a) {
                  remembered = new HomeToggleAction(activity, this.selection, 15);
                  composer.j0(remembered);
               }

               Function0 onClick = (Function0) remembered;
               composer.p(false);
               CompatUtilsKt.primaryButton(onClick, ComposableSingletons2.composable11, composer, 48);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            F0.q_2 composer = (F0.q_2) first;
            if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
               composer.R();
            } else {
               composer.Y(-1633490746);
               HomeActivity activity = this.activity;
               boolean changed = composer.i(activity);
               Object remembered = composer.L();
               if (changed || remembered == F0.l_2.a) {
                  remembered = new HomeToggleAction(activity, this.selection, 16);
                  composer.j0(remembered);
               }

               Function0 onClick = (Function0) remembered;
               composer.p(false);
               CompatUtilsKt.primaryButton(onClick, ComposableSingletons2.composable15, composer, 48);
            }

            return Unit.INSTANCE;
         }
         default: {
            F0.q_2 composer = (F0.q_2) first;
            if ((((Number) second).intValue() & 3) == 2 && composer.B()) {
               composer.R();
            } else {
               composer.Y(-1633490746);
               HomeActivity activity = this.activity;
               boolean changed = composer.i(activity);
               Object remembered = composer.L();
               if (changed || remembered == F0.l_2.a) {
                  // Unlike the other branches, the default branch passes selection before activity
                  // to the HomeToggleAction constructor.
                  remembered = new HomeToggleAction(this.selection, activity, 17);
                  composer.j0(remembered);
               }

               Function0 onClick = (Function0) remembered;
               composer.p(false);
               CompatUtilsKt.primaryButton(onClick, ComposableSingletons2.composable03, composer, 48);
            }

            return Unit.INSTANCE;
         }
      }
   }
}

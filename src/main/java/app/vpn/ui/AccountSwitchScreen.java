/*
 * Draws a full-width Compose column with a title. Below the title it shows a progress indicator,
 * an error block with two buttons, or a confirmation block for the account in the handoff preview.
 * The title and the branch are chosen from three observed states: handoffPreview, loading and
 * errorMessage. The session and callbacks passed to the constructor are not called here. They are
 * captured into cached actions (IncrementAction, DismissLambda, LaunchTokenSyncAction) that the
 * buttons run later. The launch action also receives the loading and error states, so it can drive
 * what the next render shows.
 */
package app.vpn.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.util3.CompatUtilsKt;
import app.account2.SessionStore;
import com.welvarel.vpn.api.AndroidHandoffPreview;

public final class AccountSwitchScreen implements H5.e_2 {
   public final SessionStore session;
   public final String accountName;
   public final H5.a_2 onSwitch;
   public final U5.B_2 scope;
   public final H5.a_2 onConfirm;
   public final H5.c_2 onAccountSelected;
   public final Context context;
   public final H5.c_2 onDismiss;
   public final H5.a_2 onDetach;
   /**
    * A non-null value changes the title to a question that includes its name, and makes the
    * confirmation branch reachable.
    */
   public final F0.c0_2 handoffPreview;
   /**
    * While this is true, only the progress indicator is drawn under the title, and both button
    * blocks are hidden.
    */
   public final F0.c0_2 loading;
   /**
    * A non-null message wins over the preview: the error block is shown even when a preview is
    * also present.
    */
   public final F0.c0_2 errorMessage;
   /**
    * Used only as the argument to IncrementAction, which the retry button runs.
    */
   public final F0.i0_2 navigator;

   public AccountSwitchScreen(SessionStore session, String accountName, H5.a_2 onSwitch, U5.B_2 scope, H5.a_2 onConfirm, H5.c_2 onAccountSelected, Context context, H5.c_2 onDismiss, H5.a_2 onDetach, F0.c0_2 handoffPreview, F0.c0_2 loading, F0.c0_2 errorMessage, F0.i0_2 navigator) {
      this.session = session;
      this.accountName = accountName;
      this.onSwitch = onSwitch;
      this.scope = scope;
      this.onConfirm = onConfirm;
      this.onAccountSelected = onAccountSelected;
      this.context = context;
      this.onDismiss = onDismiss;
      this.onDetach = onDetach;
      this.handoffPreview = handoffPreview;
      this.loading = loading;
      this.errorMessage = errorMessage;
      this.navigator = navigator;
   }

   @Override
   public final Object k(Object composerArg, Object changedArg) {
      F0.q_2 composer = (F0.q_2)composerArg;
      // The body is skipped through composer.R() when the low two bits of the changed flags equal
      // 2 and composer.B() returns true. For example, a changed value of 6 (binary 110) has low
      // bits 2.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
         composer.R();
      } else {
         R0.m_2 modifier = R0.m_2.a;
         FillElement fillWidth = androidx.compose.foundation.layout.d_2.c;
         Y0.x_2 headerBrush = ThemeColors2.headerBrush;
         String missingName = null;
         // The column modifier starts from fill-width with headerBrush as background. The two
         // p0.b_2 wrappers and the trailing 28 are then applied on top, in that order.
         R0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.i(p0.b_2.l(p0.b_2.m(androidx.compose.foundation.a_2.b(fillWidth, headerBrush, null, 6))), 28);
         R0.f_2 alignment = R0.c_2.j0;
         p0.s_2 measurePolicy = p0.r_2.a(p0.i.d, alignment, composer, 54);
         int keyHash = composer.P;
         F0.p0_2 localMap = composer.m();
         R0.p_2 materialized = R0.a_2.c(composer, columnModifier);
         p1.k_2.U.getClass();
         p1.i constructor = p1.j_2.b;
         // A node is built through constructor only when composer.O_3 is set. Otherwise the
         // existing node is reused. In both cases the measure policy, local map, key hash and
         // modifier are written to it next.
         composer.c0();
         if (composer.O_3) {
            composer.l(constructor);
         } else {
            composer.m0();
         }

         F0.c_2.z(composer, p1.j_2.f, measurePolicy);
         F0.c_2.z(composer, p1.j_2.e, localMap);
         p1.h_2 setKeyHash = p1.j_2.g;
         // The key hash is written only when inserting or when the value stored in the composer
         // differs from keyHash. This way, unchanged passes skip the write.
         if (composer.O_3 || !I5.l_2.a(composer.L(), keyHash)) {
            f.d_2.t(keyHash, composer, keyHash, setKeyHash);
         }

         F0.c_2.z(composer, p1.j_2.d, materialized);
         F0.Y0_2 preview = this.handoffPreview;
         String title;
         // With a preview, the title joins a fixed prefix, the preview's name and a question mark.
         // Without one, a fixed in-progress title is used.
         if ((AndroidHandoffPreview)preview.getValue() != null) {
            AndroidHandoffPreview value = (AndroidHandoffPreview)preview.getValue();
            title = u.b_2.g("Переключиться на аккаунт ", value != null ? value.name : missingName, "?");
         } else {
            title = "Входим в аккаунт…";
         }

         C0.t0_2.b(title, null, ThemeColors2.paleGold, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((C0.u0_2)composer.k(C0.v0_2.a)).f, composer, 384, 0, 65530);
         p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 20));
         F0.c0_2 loadingState = this.loading;
         // Loading is checked first, so no error text or buttons are drawn while it is true,
         // whatever the other states hold.
         if ((Boolean)loadingState.getValue()) {
            composer.Y(128561224);
            C0.e0_2.a(null, ThemeColors2.deepTeal, 0.0F, 0L, 0, composer, 48, 29);
            composer.p(false);
         } else {
            F0.c0_2 errorState = this.errorMessage;
            String error = (String)errorState.getValue();
            F0.X_2 empty = F0.l_2.a;
            SessionStore sessionStore = this.session;
            String name = this.accountName;
            H5.a_2 switchAction = this.onSwitch;
            // Branch order: error first, then preview. If neither is set, nothing is added after
            // the title.
            if (error != null) {
               composer.Y(-309460354);
               String currentError = (String)errorState.getValue();
               // The state is read again, and a null becomes an empty string, so the text call
               // always gets a non-null string.
               String errorText = currentError == null ? "" : currentError;
               C0.t0_2.b(errorText, null, ThemeColors2.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
               p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 16));
               composer.Y(5004770);
               Object remembered = composer.L();
               // The retry action is built only when the slot still holds the empty marker. It is
               // not rebuilt if navigator later changes.
               if (remembered == empty) {
                  remembered = new IncrementAction(0, this.navigator);
                  composer.j0(remembered);
               }

               H5.a_2 retryAction = (H5.a_2)remembered;
               composer.p(false);
               CompatUtilsKt.primaryButton(retryAction, ItemStyles.stylePrimary, composer, 54);
               p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 10));
               composer.Y(-1746271574);
               // The dismiss action is rebuilt when the session, account name or switch callback
               // differs from what the composer recorded. This branch uses variant 0 and the
               // confirmation branch uses variant 1.
               boolean changed = composer.i(sessionStore) | composer.g(name) | composer.g(switchAction);
               Object rememberedDismiss = composer.L();
               if (changed || rememberedDismiss == empty) {
                  rememberedDismiss = new DismissLambda(sessionStore, name, switchAction, 0);
                  composer.j0(rememberedDismiss);
               }

               H5.a_2 dismissAction = (H5.a_2)rememberedDismiss;
               composer.p(false);
               CompatUtilsKt.secondaryButton(dismissAction, ItemStyles.styleSecondary, composer, 48);
               composer.p(false);
            } else if ((AndroidHandoffPreview)preview.getValue() != null) {
               composer.Y(-309026664);
               C0.t0_2.b("Приложение уже открыто в другом аккаунте.", null, ThemeColors2.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
               p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 16));
               composer.Y(-1224400529);
               U5.B_2 coroutineScope = this.scope;
               // The launch action captures eleven values. The change flags of nine of them
               // (scope, session, both callbacks, context, name, dismiss, detach and switch) are
               // ORed, so a change in any one rebuilds it. The loading and error states are passed
               // in but are not part of this check.
               boolean scopeChanged = composer.i(coroutineScope) | composer.i(sessionStore);
               H5.a_2 confirmAction = this.onConfirm;
               boolean confirmChanged = scopeChanged | composer.g(confirmAction);
               H5.c_2 selectAction = this.onAccountSelected;
               boolean selectChanged = confirmChanged | composer.i(selectAction);
               Context ctx = this.context;
               boolean contextChanged = selectChanged | composer.i(ctx) | composer.g(name);
               H5.c_2 dismissCallback = this.onDismiss;
               boolean dismissChanged = contextChanged | composer.i(dismissCallback);
               H5.a_2 detachAction = this.onDetach;
               boolean anyChanged = dismissChanged | composer.g(detachAction) | composer.g(switchAction);
               Object remembered = composer.L();
               if (anyChanged || remembered == empty) {
                  LaunchTokenSyncAction syncAction = new LaunchTokenSyncAction(coroutineScope, sessionStore, confirmAction, selectAction, ctx, name, dismissCallback, detachAction, switchAction, loadingState, errorState);
                  composer.j0(syncAction);
                  remembered = syncAction;
               }

               H5.a_2 launchAction = (H5.a_2)remembered;
               composer.p(false);
               // This primary button uses styleHover, while the retry button uses stylePrimary.
               CompatUtilsKt.primaryButton(launchAction, ItemStyles.styleHover, composer, 48);
               p0.b_2.d(composer, androidx.compose.foundation.layout.d_2.d(modifier, 10));
               composer.Y(-1746271574);
               boolean dismissInputsChanged = composer.i(sessionStore) | composer.g(name) | composer.g(switchAction);
               Object rememberedDismiss = composer.L();
               if (dismissInputsChanged || rememberedDismiss == empty) {
                  rememberedDismiss = new DismissLambda(sessionStore, name, switchAction, 1);
                  composer.j0(rememberedDismiss);
               }

               H5.a_2 dismissAction = (H5.a_2)rememberedDismiss;
               composer.p(false);
               CompatUtilsKt.secondaryButton(dismissAction, ItemStyles.styleDisabled, composer, 48);
               composer.p(false);
            } else {
               // With neither error nor preview, an empty group is still opened and closed, so
               // this case keeps a group of its own.
               composer.Y(-308596136);
               composer.p(false);
            }
         }

         // Closes the node opened by composer.c0() above, after all branches have emitted their
         // children.
         composer.p(true);
      }

      return t5.z_2.a;
   }
}

/*
 * Fills three kinds of info panel from a fixed header and message, with kind choosing the branch
 * of invoke. Kind 0 stacks the header and a padded message as two styled texts in a bracket
 * section. Kind 1 builds a column holding a 40-high full-width box, where a placeholder and the
 * caller's inner content are drawn, followed by a 1.5-high gold bar. Any other kind writes the
 * header and message through WidgetUiKt.setRemoteText. Each branch first checks its receiver or
 * lambda for null, which throws on null, and returns Unit.
 */
package app.vpn.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.vpn.ui2.WidgetUiKt;

public final class InfoPanelContent implements Function3 {
   public final int kind;
   public final String header;
   public final String message;

   public InfoPanelContent(int kind, String header, String message) {
      this.kind = kind;
      this.header = header;
      this.message = message;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch (this.kind) {
         case 0: {
            p0.t_2 section = (p0.t_2) first;
            F0.q_2 composer = (F0.q_2) second;
            int changed = ((Number) third).intValue();
            Intrinsics.checkNotNullParameter(section, "$this$BracketSection");
            // The texts are skipped, and only composer.R() runs, when bits 0x11 of changed equal
            // 16 and composer.B() is true. changed = 16 can skip, while changed = 17 always draws.
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.R();
            } else {
               // The header uses paleGold at size 17 with line height 22. The message below uses
               // accentColor at 13.5 with line height 20, and 6 is passed for both of its vertical
               // padding arguments.
               long headerColor = ThemeColors2.paleGold;
               long headerSize = F.c_2.C(17);
               long headerLineHeight = F.c_2.C(22);
               E1.u_2 headerWeight = E1.u_2.e0;
               C0.t0_2.b(this.header, null, headerColor, headerSize, headerWeight, null, 0L, null, headerLineHeight, 0, false, 0, 0, null, composer, 200064, 6, 130002);
               long messageColor = ThemeColors2.accentColor;
               long messageSize = F.c_2.B(13.5);
               long messageLineHeight = F.c_2.C(20);
               E1.u_2 messageWeight = E1.u_2.b0;
               float verticalPadding = 6;
               R0.p_2 messagePadding = androidx.compose.foundation.layout.a_2.m(R0.m_2.a, 0.0F, verticalPadding, 0.0F, verticalPadding, 5);
               C0.t0_2.b(this.message, messagePadding, messageColor, messageSize, messageWeight, null, 0L, null, messageLineHeight, 0, false, 0, 0, null, composer, 200112, 6, 130000);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Function2 inner = (Function2) first;
            F0.q_2 composer = (F0.q_2) second;
            int changed = ((Number) third).intValue();
            Intrinsics.checkNotNullParameter(inner, "inner");
            // When bits 1 and 2 of changed are clear, the flag for inner comes from
            // composer.i(inner): 4 if true, 2 if false. For example changed = 0 with i true gives
            // dirty = 4. Otherwise changed is used as it is.
            int dirty = (changed & 6) == 0 ? changed | (composer.i(inner) ? 4 : 2) : changed;
            // The column is skipped only when dirty & 0x13 equals 18, for example dirty = 18. With
            // dirty = 4 the result is 0, so the column is built.
            if ((dirty & 0x13) == 18 && composer.B()) {
               composer.R();
            } else {
               R0.m_2 modifier = R0.m_2.a;
               // Outer column node
               p0.s_2 columnPolicy = p0.r_2.a(p0.i.c, R0.c_2.i0, composer, 0);
               int columnKeyHash = composer.P;
               F0.p0_2 columnLocals = composer.m();
               R0.p_2 columnModifier = R0.a_2.c(composer, modifier);
               p1.k_2.U.getClass();
               p1.i nodeFactory = p1.j_2.b;
               composer.c0();
               // composer.O_3 decides between creating a node through nodeFactory and calling
               // composer.m0(). The box below repeats the same choice with the same factory.
               if (composer.O_3) {
                  composer.l(nodeFactory);
               } else {
                  composer.m0();
               }

               p1.h_2 setMeasurePolicy = p1.j_2.f;
               F0.c_2.z(composer, setMeasurePolicy, columnPolicy);
               p1.h_2 setLocals = p1.j_2.e;
               F0.c_2.z(composer, setLocals, columnLocals);
               p1.h_2 setKeyHash = p1.j_2.g;
               // The key hash is written only when composer.O_3 is set or the value from
               // composer.L() differs from columnKeyHash. The box repeats this check with its own
               // hash.
               if (composer.O_3 || !Intrinsics.areEqual(composer.L(), columnKeyHash)) {
                  f.d_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
               }

               p1.h_2 setModifier = p1.j_2.d;
               F0.c_2.z(composer, setModifier, columnModifier);
               // Full-width box of height 40 holding the content
               R0.h_2 boxAlignment = R0.c_2.Z;
               // The box takes the full width (fraction 1.0) and a height of 40, aligned by
               // R0.c_2.Z through its own measure policy.
               R0.p_2 boxSize = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), 40);
               n1.H_2 boxPolicy = p0.n_2.d(boxAlignment, false);
               int boxKeyHash = composer.P;
               F0.p0_2 boxLocals = composer.m();
               R0.p_2 boxModifier = R0.a_2.c(composer, boxSize);
               composer.c0();
               if (composer.O_3) {
                  composer.l(nodeFactory);
               } else {
                  composer.m0();
               }

               F0.c_2.z(composer, setMeasurePolicy, boxPolicy);
               F0.c_2.z(composer, setLocals, boxLocals);
               if (composer.O_3 || !Intrinsics.areEqual(composer.L(), boxKeyHash)) {
                  f.d_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
               }

               F0.c_2.z(composer, setModifier, boxModifier);
               composer.Y(-544319212);
               // Without a header, a non-empty message is shown as placeholder text
               if (this.header.length() == 0) {
                  String placeholder = this.message;
                  if (placeholder.length() > 0) {
                     C0.t0_2.b(placeholder, null, ThemeColors2.mutedTeal, F.c_2.C(15), E1.u_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                  }
               }

               composer.p(false);
               // inner receives only bits 1 to 3 of dirty (dirty & 0xe), so dirty = 4 passes 4 and
               // dirty = 17 passes 0.
               inner.invoke(composer, dirty & 0xe);
               composer.p(true);
               // The bar is a full-width strip 1.5 high filled with translucentGold. It comes
               // between the two composer.p(true) calls, after the box's content.
               p0.n_2.a(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), (float) 1.5), ThemeColors2.translucentGold, Y0.l_2.a), composer, 0);
               composer.p(true);
            }

            return Unit.INSTANCE;
         }
         default: {
            B2.h_2 column = (B2.h_2) first;
            F0.q_2 composer = (F0.q_2) second;
            ((Number) third).intValue();
            Intrinsics.checkNotNullParameter(column, "$this$Column");
            long labelColor = WidgetUiKt.colorMuted;
            // The header is drawn at 10 in colorMuted. The message is drawn at 13 with colour
            // argument 0 and its seventh argument set to true.
            WidgetUiKt.setRemoteText(this.header, 10.0F, labelColor, false, null, 0, false, composer, 432, 120);
            WidgetUiKt.setRemoteText(this.message, 13.0F, 0L, false, null, 0, true, composer, 1572912, 60);
            return Unit.INSTANCE;
         }
      }
   }
}

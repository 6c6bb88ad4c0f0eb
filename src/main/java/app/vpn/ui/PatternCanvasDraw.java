/*
 * Draw callback for a Canvas. It scales the drawing so a pattern laid out on a 24-unit grid fits
 * the canvas, then draws with bgBrush, lineColor and a stroke style built from strokeWidth. The
 * canvas state and size are put back afterwards.
 */
package app.vpn.ui;

public final class PatternCanvasDraw implements H5.c_2 {
   public final Y0.C_2 bgBrush;
   public final long lineColor;
   public final float strokeWidth;

   public PatternCanvasDraw(Y0.C_2 bgBrush, long lineColor, float strokeWidth) {
      this.bgBrush = bgBrush;
      this.lineColor = lineColor;
      this.strokeWidth = strokeWidth;
   }

   @Override
   public final Object m(Object scopeArg) {
      Y0.C_2 brush = this.bgBrush;
      long color = this.lineColor;
      float width = this.strokeWidth;
      a1.d_2 drawScope = (a1.d_2)scopeArg;
      I5.l_2.e(drawScope, "$this$Canvas");
      // The pattern is drawn on a 24-unit grid and scaled to the canvas.
      float scale = X0.e_2.c(drawScope.e()) / 24.0F;
      D3.b_2 drawContext = drawScope.e0();
      long previousSize = drawContext.x();
      // The size is saved before scaling. The finally block puts it back and calls b() even if
      // drawing throws, so later draws in the same scope are not left with this transform.
      drawContext.t().f();

      try {
         ((I4.c_2)drawContext.Y_3).w(scale, scale, 0L);
         a1.d_2.A(drawScope, brush, color, 0.0F, new a1.g_2(width, 1, null, 18), 52);
      } finally {
         drawContext.t().b();
         drawContext.M(previousSize);
      }

      return t5.z_2.a;
   }
}

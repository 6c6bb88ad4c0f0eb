package R;

import L.C_2;
import L.f0_2;

import android.util.Rational;
import android.util.Size;

public final class k_2 {
   public final int a;
   public final int b;
   public final Rational c;
   /** True when no ratio is set or the ratio is at least 1. */
   public final boolean d;

   public k_2(C_2 cameraInfo, Rational targetAspectRatio) {
      // Both values are read once here, so later changes to cameraInfo are not seen.
      this.a = cameraInfo.c();
      this.b = cameraInfo.e();
      this.c = targetAspectRatio;
      this.d = targetAspectRatio == null || targetAspectRatio.getNumerator() >= targetAspectRatio.getDenominator();
   }

   /** Returns the configured size, with width and height swapped for a 90 or 270 degree rotation. */
   public final Size a(f0_2 config) {
      int targetRotation = config.z(0);
      Size resolution = (Size)config.f(f0_2.o, (Object)null);
      // With no resolution set, this returns null.
      if (resolution != null) {
         int rotationDegrees = O.g_2.b0(targetRotation);
         boolean isOppositeFacingScreen = 1 == this.b;
         int rotationNeeded = O.g_2.z(rotationDegrees, this.a, isOppositeFacingScreen);
         // For example, 1920x1080 becomes 1080x1920 when the rotation needed is 90.
         if (rotationNeeded == 90 || rotationNeeded == 270) {
            resolution = new Size(resolution.getHeight(), resolution.getWidth());
         }
      }

      return resolution;
   }
}

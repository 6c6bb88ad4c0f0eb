// Stand-in (inert): Y0.g_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn). g_2 is AndroidPath: a = the android.graphics.Path it
// wraps, b = its scratch RectF.
package Y0;

public class g_2 {
    public android.graphics.Path a = new android.graphics.Path();
    public android.graphics.RectF b;
    public g_2() {
    }
    public void e(float a0, float a1) {
    }
    public void f(float a0, float a1) {
    }
    public void c(float a0, float a1, float a2, float a3, float a4, float a5) {
    }
}

// Stand-in (inert): Y0.E_2 is a Compose UI/foundation/material3 name the code uses; this stand-in only
// records or returns placeholders (nothing is measured or drawn). As GraphicsLayerScope: m0 = its density
// (M1.c_2, fixed values), C = translationX.
package Y0;

public class E_2 {
    public M1.c_2 m0 = M1.c_2.of(1f, 1f);
    public E_2() {
    }
    public void B(Object a0) {
    }
    public void a(float a0) {
    }
    /** c = getDensity of the layer scope: 1 here, nothing is drawn. */
    public float c() {
        return 1.0f;
    }
    public void i(int a0) {
    }
    public void l(float a0) {
    }
    public void n(float a0) {
    }
    /** D = setTranslationY. */
    public void D(float a0) {
    }

    /** translationX = value */
    public void C(float value) {
    }
}

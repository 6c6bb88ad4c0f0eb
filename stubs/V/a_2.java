// Stand-in for androidx.camera.core.processing.OpenGlRenderer (CameraX, not served by any registry here) under the
// name V.a_2: i = init(dynamicRange). Nothing is drawn; init records the range.
package V;

public class a_2 {
    public F.D_2 dynamicRange;

    public void i(F.D_2 dynamicRange) {
        this.dynamicRange = dynamicRange;
    }
}

// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under the name shape.RoundedShape (the type of
// v0.d_2 as the renamed callers write it).
package shape;

public class RoundedShape extends v0.d_2 {
    public RoundedShape() {
    }
}

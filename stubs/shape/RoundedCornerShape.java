// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under the name shape.RoundedCornerShape (a
// second renamed caller's name of shape.RoundedShape).
package shape;

public class RoundedCornerShape extends RoundedShape {
    public RoundedCornerShape() {
    }
}

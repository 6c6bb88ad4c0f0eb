// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the name shape.Shapes: rounded =
// RoundedCornerShape(size), circle = CircleShape. Shapes are placeholders (nothing is drawn).
package shape;

public final class Shapes {
    public static final RoundedCornerShape circle = new RoundedCornerShape();

    private Shapes() {
    }

    public static RoundedCornerShape rounded(int size) {
        return new RoundedCornerShape();
    }
}

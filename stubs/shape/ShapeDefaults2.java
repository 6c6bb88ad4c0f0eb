// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the name shape.ShapeDefaults2:
// circleShape = CircleShape, roundedCornerShape = RoundedCornerShape(percent).
package shape;

public final class ShapeDefaults2 {
    public static final RoundedCornerShape circleShape = Shapes.circle;

    private ShapeDefaults2() {
    }

    public static RoundedCornerShape roundedCornerShape(int percent) {
        return new RoundedCornerShape();
    }
}

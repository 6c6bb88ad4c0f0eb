// Stand-in for androidx.compose.ui.graphics.RectangleShape's class (R8 name D3.h_2): the rectangle shape (recorded).
package D3;

public final class h_2 {
    @Override
    public String toString() {
        return "RectangleShape";
    }
}

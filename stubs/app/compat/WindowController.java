// Stand-in for the classes R8 merged under the name app.compat.WindowController, told apart by kind (25: the
// window insets controller of a view from API 30, WindowInsetsControllerCompat.Impl30): its view.
package app.compat;

import android.view.View;

public final class WindowController {
    public final int kind;
    public View view;

    public WindowController(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}

// Stand-in for androidx.compose.ui.input.pointer.AndroidPointerIconType (Compose UI, not served by any registry here)
// under the name j1.a_2: a pointer icon by its platform type.
package j1;

public final class a_2 implements n_2 {
    public final int type;

    public a_2(int type) {
        this.type = type;
    }
}

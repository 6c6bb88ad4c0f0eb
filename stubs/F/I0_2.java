// Stand-in for androidx.camera.core.UseCase under the name F.I0_2 (CameraX): d is the state (1 active,
// 2 inactive); r() tells the bound camera about it.
package F;

public abstract class I0_2 {
    public int d = 2;

    public void r() {
    }
}

// Stand-in for CameraX's stream use case of a surface (androidx.camera.core.impl.StreamUseCase) under the name
// L.I0_2.
package L;

public final class I0_2 {
    public final long value;
    // W = the value, boxed as the use-case sets hold it.
    public final Long W;

    public I0_2(long value) {
        this.value = value;
        this.W = value;
    }
}

// Stand-in for CameraX's stream use cases under the name L.N0_2 (CameraX): e = DEFAULT.
package L;

public final class N0_2 {
    public static final I0_2 e = new I0_2(0L);

    // An attached surface's stream use case: c.W is its value.
    public final I0_2 c;

    public N0_2(I0_2 useCase) {
        this.c = useCase;
    }
}

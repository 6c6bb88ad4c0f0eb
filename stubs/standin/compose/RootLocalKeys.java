// Stand-in support: composition locals the activity host adds at the root (LocalLifecycleOwner).
package standin.compose;

public final class RootLocalKeys {
    public static final F0.Z0_2 lifecycleOwner = new F0.Z0_2(null);

    private RootLocalKeys() {
    }
}

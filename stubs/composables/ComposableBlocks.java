// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the name composables.ComposableBlocks:
// remember = rememberComposableLambda.
package composables;

public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    public static N0.e_2 remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return N0.f_2.e(key, block, composer);
    }
}

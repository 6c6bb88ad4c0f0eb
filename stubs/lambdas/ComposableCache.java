// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the name lambdas.ComposableCache:
// composableLambda = rememberComposableLambda.
package lambdas;

public final class ComposableCache {
    private ComposableCache() {
    }

    public static N0.e_2 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return N0.f_2.e(key, block, composer);
    }
}

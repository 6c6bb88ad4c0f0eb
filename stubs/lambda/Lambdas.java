// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the name lambda.Lambdas: remember =
// rememberComposableLambda(key, tracked, block), as N0.f_2.e.
package lambda;

import androidx.compose.runtime.Composer;

public final class Lambdas {
    private Lambdas() {
    }

    public static N0.e_2 remember(int key, Object block, Object composer) {
        return N0.f_2.e(key, block, (Composer) composer);
    }
}

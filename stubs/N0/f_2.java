// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (R8 name N0.f_2): e = rememberComposableLambda.
package N0;

public final class f_2 {
    private f_2() {
    }

    public static e_2 e(int key, Object block, androidx.compose.runtime.Composer composerArg) {
        F0.q_2 composer = (F0.q_2) composerArg;
        Object remembered = composer.L();
        if (remembered == F0.l_2.a) {
            // Always made tracked here; Compose's rememberComposableLambda takes tracked as an
            // argument.
            remembered = new e_2(key, block, true);
            composer.j0(remembered);
        } else {
            ((e_2) remembered).update(block);
        }
        return (e_2) remembered;
    }
}

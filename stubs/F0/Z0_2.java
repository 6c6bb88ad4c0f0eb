// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (R8 name F0.Z0_2).
package F0;

import kotlin.jvm.functions.Function0;

public final class Z0_2 extends B_2 {
    public Z0_2(Function0 defaultFactory) {
        super(defaultFactory);
    }
}

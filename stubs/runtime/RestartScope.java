// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the name runtime.RestartScope (a renamed caller's
// name); block is the restart block (F0.v0_2 calls it d).
package runtime;

import kotlin.jvm.functions.Function2;

public abstract class RestartScope {
    public Function2 block;

    /** updateScope */
    public void updateBlock(Function2 block) {
        this.block = block;
    }
}

// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (R8 name F0.v0_2): d is the block that recomposes the
// group (updateScope). This composer recomposes the whole tree, so invalidate() asks the root to run again.
package F0;

import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import standin.compose.ComposeRoot;

public final class v0_2 extends runtime.RestartScope implements RecomposeScope, ScopeUpdateScope {
    public Function2 d;
    public boolean released;
    private final ComposeRoot root;

    public v0_2(ComposeRoot root) {
        this.root = root;
    }

    @Override
    public void invalidate() {
        if (!released) {
            root.invalidate();
        }
    }

    @Override
    public void updateScope(Function2 block) {
        this.d = block;
        this.block = block;
    }
}

// Stand-in for androidx.compose.runtime.ComposerImpl under the name runtime.GroupComposer (a renamed caller's name).
package runtime;

import standin.compose.ComposeRoot;

public class GroupComposer extends runtime.ComposerImpl {
    protected GroupComposer(ComposeRoot root) {
        super(root);
    }
}

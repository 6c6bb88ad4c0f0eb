// Stand-in for androidx.compose.runtime.ComposerImpl under the name F0.ComposerImpl (a renamed caller's name for it).
package F0;

import standin.compose.ComposeRoot;

public class ComposerImpl extends runtime.GroupComposer {
    protected ComposerImpl(ComposeRoot root) {
        super(root);
    }
}

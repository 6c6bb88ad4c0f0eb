// Stand-in for androidx.compose.runtime.ComposerImpl under the name runtime.ComposerImpl (a renamed caller's name).
package runtime;

import standin.compose.ComposeRoot;

public class ComposerImpl extends runtime.Composer {
    protected ComposerImpl(ComposeRoot root) {
        super(root);
    }
}

// Stand-in for androidx.compose.runtime.ComposerImpl under the name runtime.Composer (a renamed caller's name).
package runtime;

import standin.compose.ComposeRoot;

public class Composer extends androidx.compose.runtime.ComposerImpl {
    protected Composer(ComposeRoot root) {
        super(root);
    }
}

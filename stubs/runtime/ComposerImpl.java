// Stand-in for androidx.compose.runtime.ComposerImpl under the name runtime.ComposerImpl (a renamed caller's name).
package runtime;

import standin.compose.ComposeRoot;

public class ComposerImpl extends runtime.Composer {
    protected ComposerImpl(ComposeRoot root) {
        super(root);
    }

    /** currentCompositionLocalMap under the name the caller uses. */
    public F0.p0_2 currentLocals() {
        return currentCompositionLocalMap();
    }
}

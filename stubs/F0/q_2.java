// Stand-in for androidx.compose.runtime.ComposerImpl under its R8 name F0.q_2: the composer the screens are given.
// The engine is androidx.compose.runtime.ComposerImpl (stand-in); the other names it goes by sit between the two.
package F0;

import standin.compose.ComposeRoot;

public class q_2 extends F0.ComposerImpl {
    public q_2(ComposeRoot root) {
        super(root);
    }
}

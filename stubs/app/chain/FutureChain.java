// Stand-in for androidx.camera.core.impl.utils.futures.FutureChain (CameraX) under the name app.chain.FutureChain:
// the completer it is given once.
package app.chain;

import app.futures.Completer;

public final class FutureChain {
    public Completer completer;
}

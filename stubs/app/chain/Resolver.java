// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver under the name app.chain.Resolver:
// setResult = attachCompleter.
package app.chain;

import app.futures.Completer;

public interface Resolver {
    Object setResult(Completer completer);
}

// Adapter: dispatch.FetchUrl.INSTANCE is kotlinx.coroutines.Dispatchers.IO (the real class, DefaultIoScheduler, is internal).
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class FetchUrl {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private FetchUrl() {
    }
}

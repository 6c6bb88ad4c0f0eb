// Stand-in for androidx.emoji2.text.EmojiCompat (emoji2, not served by any registry here) under the name q2.i:
// a() = get, a = its init lock, b = its registered init callbacks, c() = getLoadState. The stand-in never loads
// emoji data, so its state stays LOAD_STATE_DEFAULT (3).
package q2;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class i {
    private static final i INSTANCE = new i();

    public final ReentrantReadWriteLock a = new ReentrantReadWriteLock();
    public final Set<Object> b = ConcurrentHashMap.newKeySet();

    public static i a() {
        return INSTANCE;
    }

    public int c() {
        return 3;
    }
}

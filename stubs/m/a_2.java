// Stand-in for androidx.arch.core.executor.ArchTaskExecutor (R8 name m.a_2, not on Maven Central): Z() = getInstance(),
// a0 = its delegate, the DefaultTaskExecutor.
package m;

import androidx.arch.core.executor.DefaultTaskExecutor;

public final class a_2 {
    private static volatile a_2 instance;

    public final DefaultTaskExecutor a0 = new DefaultTaskExecutor();

    private a_2() {
    }

    public static a_2 Z() {
        if (instance == null) {
            synchronized (a_2.class) {
                if (instance == null) {
                    instance = new a_2();
                }
            }
        }
        return instance;
    }
}
